// Stands in for the ads SDK's load error (LoadAdError): a code and a message.
package o2;

public final class k_2 {
    public final int code;
    public final String message;

    public k_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
