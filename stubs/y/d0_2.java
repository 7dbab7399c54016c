// Stand-in for the camera library's image analysis: takes the reader's latest image and closes it.
package y;

import E.k0_2;

public final class d0_2 {

    public final Object S = new Object();
    public int U;

    public void e(k0_2 imageReader) {
        a0_2 image = imageReader.acquireLatestImage();
        if (image != null) {
            image.close();
        }
    }
}
