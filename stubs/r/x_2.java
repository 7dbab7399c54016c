// Stand-in for the camera library's camera states.
package r;

public enum x_2 {
    PENDING_OPEN,
    OPENING,
    OPENING_WITH_ERROR,
    OPENED,
    REOPENING,
    REOPENING_QUIRK,
    CLOSED
}
