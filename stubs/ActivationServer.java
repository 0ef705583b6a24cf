// Stand-in for the activation server, for runs and tests on this machine. It listens on localhost
// only and refuses every request: whatever order id and key it is asked about, it answers 0, which
// is no licence type. Start it with: java stubs/ActivationServer.java [port] (port 0 picks a free
// one); it prints its port, then each request it refuses.
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class ActivationServer {
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			System.out.println("refused: " + exchange.getRequestURI());
			byte[] reply = "0".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		});
		server.start();
		System.out.println(server.getAddress().getPort());
	}
}
