// Stand-in for Fast Android Networking's ANError: an HTTP or I/O failure.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }
}
