/*
 * Lifecycle states of a challenge, stored as the int code in Challenge.status. The DAO filters on
 * code 0 for ACTIVE, and Challenge.getStatusMessage maps a code back to its message.
 */
package io.ralbevio.enums;

public enum STATUS {
    ACTIVE(0, "ACTIVE"),
    ACCEPTED(1, "ACCEPTED"),
    DECLINED(2, "DECLINED"),
    EXPIRED(3, "EXPIRED"),
    START(4, "START"),
    DONE(5, "DONE"),
    NOT_COMPLETED(6, "NOT COMPLETED"),
    STOPPED(7, "STOPPED"),
    POSSIBLE_OF_FRAUD(8, "FRAUD POSSIBILITY"),
    OFFLINE(9, "OFFLINE");

    public int code;
    public String message;

    STATUS(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String toString() {
        return code + ": " + message + "\n";
    }

}
