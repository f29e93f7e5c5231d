package com.vivo.mobilead.unified.d;

/**
 * Stand-in for the vivo ad SDK's ad error.
 */
public class b_2 {
    private final String message;

    public b_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
