package backend;

/**
 * A business error of the stand-in backend. It is answered with HTTP 200 and the envelope
 * {"code":code,"msg":message,"data":null}, the way the real /app-api backend reports errors.
 */
final class ApiException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int code;

    ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
