/*
 * Writes image bytes to a file in the shared Pictures folder and asks the media scanner to index
 * it. Separately, it turns a NetworkCapabilities object into a list of transport labels. The two
 * methods share no state; the stored Context is used only by saveImage, for the scan call.
 */
package B2;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.NetworkCapabilities;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Saves images to the device's pictures, and names the connection types of a network. */
public final class ImageSaver {

    private final Context context;

    public ImageSaver(Context context) {
        this.context = context;
    }

    // Writes the image into the public pictures folder, lets the gallery know, and answers its path.
    public Object saveImage(byte[] bytes, String name) throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // An existing folder skips mkdirs. If the folder is missing and cannot be created, the
        // method throws before any file is opened, so nothing is written.
        if (!pictures.isDirectory() && !pictures.mkdirs()) {
            throw new IOException("无法创建目录: " + pictures);
        }
        // The name is used as given. FileOutputStream truncates an existing file, so saving twice
        // under one name overwrites the first image.
        File image = new File(pictures, name);
        try (FileOutputStream output = new FileOutputStream(image)) {
            output.write(bytes);
        }
        // scanFile runs asynchronously and no callback is passed, so the path is returned before
        // indexing has finished.
        MediaScannerConnection.scanFile(context, new String[] {image.getAbsolutePath()}, null, null);
        return image.getAbsolutePath();
    }

    /**
     * Each transport is tested on its own, so a VPN over Wi-Fi gives ["wifi", "vpn"] in this fixed
     * order. Null capabilities, or none of the five transports, gives ["none"], so the list is
     * never empty.
     */
    public static Object networkTypes(NetworkCapabilities capabilities) {
        List<String> types = new ArrayList<>();
        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                types.add("wifi");
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                types.add("mobile");
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                types.add("ethernet");
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                types.add("vpn");
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                types.add("bluetooth");
            }
        }
        if (types.isEmpty()) {
            types.add("none");
        }
        return types;
    }
}
