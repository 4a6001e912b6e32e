/*
 * Numeric result codes, each paired with the text shown to the user. E_200 is success. Response
 * looks these constants up by their names, such as E_601, and falls back to the message of E_1000
 * when the name is unknown.
 */
package io.ralbevio.enums;

public enum CODE {
    E_1000(1000, "Unknown error happen"),
    E_500(500, "Error connection with server, please check your internet"),
    E_100(100, "An error has occurred . Try again"),
    E_601(601, "Challenge is not active"),
    E_602(602, "The start time of the challenge is not correct"),
    E_603(603, "The email is invalid"),
    E_604(604, "Your password recovery link is invalid"),
    E_605(605, "The email is duplicate"),
    E_606(606, "The child code is invalid"),
    E_607(607, "Login information is invalid"),
    E_608(608, "The username is invalid"),
    E_609(609, "The username is not exist"),
    E_610(610, "The username has already been your friend"),
    E_611(611, "This account does not exist. please sign up"),
    E_612(612, "Please enter your email"),
    E_613(613, "Your account is not activated, please check your email"),
    E_200(200, "The operation was successful");

    public int code;
    public String message;

    CODE(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Prints the code and then the message, ending in a newline. For example, E_601 gives "601:
     * Challenge is not active" followed by a line break.
     */
    public String toString() {
        return code + ": " + message + "\n";
    }

}
