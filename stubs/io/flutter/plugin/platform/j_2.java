// Stand-in for a Flutter platform-view helper that keeps a flag.
package io.flutter.plugin.platform;

public final class j_2 {

    public Boolean flag;

    public void c(boolean flag) {
        this.flag = flag;
    }
}
