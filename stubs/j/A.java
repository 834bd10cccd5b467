package j;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;

/** Stand-in for the I/O library's socket timeout: also fails an operation once its socket is closed. */
public class A extends D {

    private final Socket socket;

    public A(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void a() throws IOException {
        super.a();
        if (socket.isClosed()) {
            throw new SocketException("socket closed");
        }
    }
}
