// Stand-in for the lifecycle library's events.
package androidx.lifecycle;

public enum k_2 {
    ON_PAUSE,
    ON_STOP
}
