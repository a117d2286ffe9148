/*
 * Stand-in for the lottery operator's server (account service, push service and the plain files on its
 * hosts). The real server can't be had here; this one speaks the client's protocol on a loopback port,
 * as the device's HTTP proxy (absolute URIs) and as a plain server, and computes every answer from what
 * it was sent and what it holds, seeded from the data files in stubs/server/data.
 */
package standin;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.MessageRequest;
import cn.com.talletia.caipiao.net.bean.MessageResponse;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.ResponseHead;
import cn.com.talletia.caipiao.net.util.EncryptUtil;
import cn.com.talletia.caipiao.net.util.MD5Util;
import cn.com.talletia.caipiao.net.util.XMLUtil;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LotteryServer {

	/** Key of a request with no session id. */
	public static final String DEFAULT_KEY = "1234567890ABCDEF";
	/** Key the push service (NormalService) is called with. */
	public static final String PUSH_KEY = "SESSION_KEY_0000";
	/** Replies longer than this are zipped. */
	static final int ZIP_OVER = 512;

	/** A command's handler: the reply bean, or a {@link Refusal}. */
	public interface Handler {
		Object handle(Call call) throws Exception;
	}

	/** A command refused with a result code. */
	public static class Refusal extends Exception {
		private static final long serialVersionUID = 1L;
		final String code;

		public Refusal(String code, String description) {
			super(description);
			this.code = code;
		}
	}

	/** An open session. */
	public static class Session {
		public final String id;
		public final String key;
		public final Account account;

		Session(String id, String key, Account account) {
			this.id = id;
			this.key = key;
			this.account = account;
		}
	}

	/** One decoded request. */
	public class Call {
		public final RequestHead head;
		public final String xml;
		public final Session session;

		Call(RequestHead head, String xml, Session session) {
			this.head = head;
			this.xml = xml;
			this.session = session;
		}

		/** The request body as the given bean. */
		@SuppressWarnings("unchecked")
		public <T> T body(Class<T> type) {
			return (T) XMLUtil.getObject(xml, type);
		}

		/** The logged-in account, or a 900004 when the call has no session. */
		public Account account() throws Refusal {
			if (session == null) {
				throw new Refusal("900004", "not logged in");
			}
			return session.account;
		}
	}

	final Path data;
	final SecureRandom random = new SecureRandom();
	final Map<String, Handler> handlers = new HashMap<String, Handler>();
	final Map<String, Session> sessions = new ConcurrentHashMap<String, Session>();
	public final Accounts accounts;
	public final Games games;
	/** What the accounts have bought (bets, chase plans, group buys, football bets). */
	public final Orders orders;
	/** "userId/msgId" of the messages each account has read */
	final java.util.Set<String> read = java.util.Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
	/** Files set by a test, by path, before those under data/www */
	private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
	private HttpServer http;

	public LotteryServer(Path data) throws IOException {
		this.data = data;
		this.accounts = new Accounts(lines("accounts.txt"));
		this.games = new Games(lines("games.txt"));
		this.orders = new Orders(this);
		// Every command the stand-in answers is registered here.
		UserCommands.register(this);
		LotteryCommands.register(this);
		InfoCommands.register(this);
		BettingCommands.register(this);
		ResultsCommands.register(this);
		MoneyCommands.register(this);
		MoreCommands.register(this);
	}

	/** The data file's lines, without blank lines and # comments, split at tabs. */
	public List<String[]> lines(String file) throws IOException {
		List<String[]> rows = new java.util.ArrayList<String[]>();
		for (String line : Files.readAllLines(data.resolve(file), StandardCharsets.UTF_8)) {
			if (!line.trim().isEmpty() && !line.startsWith("#")) {
				rows.add(line.split("\t", -1));
			}
		}
		return rows;
	}

	public void on(String command, Handler handler) {
		handlers.put(command, handler);
	}

	/** A new session with a fresh 16-hex-digit key. */
	public Session openSession(Account account) {
		String key = String.format("%016X", random.nextLong());
		Session session = new Session(Long.toString(random.nextLong() & Long.MAX_VALUE, 36), key, account);
		sessions.put(session.id, session);
		return session;
	}

	public void closeSession(Session session) {
		sessions.remove(session.id);
	}

	/** Serves content at the path (of any host) in place of the file under data/www. */
	public void setFile(String path, byte[] content) {
		files.put(path, content);
	}

	/** Starts on 127.0.0.1; port 0 takes a free one. */
	public LotteryServer start(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
		http.createContext("/", this::serve);
		http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
		http.start();
		return this;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	private void serve(HttpExchange exchange) throws IOException {
		try {
			URI uri = exchange.getRequestURI();
			String url = uri.isAbsolute() ? uri.toString()
					: "http://" + exchange.getRequestHeaders().getFirst("Host") + uri;
			String path = uri.getPath();
			if (path.endsWith("Service")) {
				String request = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
				String key = path.endsWith("NormalService") ? PUSH_KEY : DEFAULT_KEY;
				reply(exchange, 200, "text/xml; charset=utf-8",
						answer(request, url, key).getBytes(StandardCharsets.UTF_8));
			} else if (path.startsWith("/ztecpPay/")) {
				MoneyCommands.pay(this, exchange);
			} else if (files.containsKey(path)) {
				reply(exchange, 200, type(path), files.get(path));
			} else if (Files.isRegularFile(data.resolve("www" + path).normalize())
					&& data.resolve("www" + path).normalize().startsWith(data.resolve("www"))) {
				reply(exchange, 200, type(path), Files.readAllBytes(data.resolve("www" + path).normalize()));
			} else {
				reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			e.printStackTrace();
			reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** Answers one account-service message posted to url; defaultKey serves calls with no session. */
	String answer(String request, String url, String defaultKey) throws Exception {
		MessageRequest message = (MessageRequest) XMLUtil.getObject(request, MessageRequest.class);
		RequestHead head = message.getRequestHead();
		ResponseHead responseHead = new ResponseHead();
		MessageResponse response = new MessageResponse();
		response.setResponseHead(responseHead);
		Object body = new DefaultBody();
		String key = defaultKey;
		Session session = null;
		if (head.getSessionId() != null && !head.getSessionId().isEmpty()) {
			session = sessions.get(head.getSessionId());
		}
		try {
			if (!MD5Util.MD5EncodeToHex(message.getRequestBody() + url).equals(head.getMd())) {
				throw new Refusal("900001", "md check failed");
			}
			if (head.getSessionId() != null && !head.getSessionId().isEmpty()) {
				if (session == null) {
					throw new Refusal("900004", "session timed out");
				}
				key = session.key;
			}
			boolean zipped = Integer.parseInt(head.getUncompressedSize()) > 0;
			String xml = EncryptUtil.getDecodeBody(message.getRequestBody(), key, zipped);
			Handler handler = handlers.get(head.getCommand());
			if (handler == null) {
				throw new Refusal("900002", "unknown command " + head.getCommand());
			}
			body = handler.handle(new Call(head, xml, session));
			responseHead.setResult("0");
		} catch (Refusal refusal) {
			responseHead.setResult(refusal.code);
			responseHead.setErrorDescription(refusal.getMessage());
		}
		String xml = XMLUtil.getXML(body, body.getClass());
		int size = xml.getBytes(StandardCharsets.UTF_8).length;
		boolean zip = size > ZIP_OVER;
		responseHead.setUncompressedSize(zip ? String.valueOf(size) : "0");
		response.setResponseBody(EncryptUtil.getEncodeBody(xml, key, zip));
		return XMLUtil.getXML(response, MessageResponse.class);
	}

	static String type(String path) {
		if (path.endsWith(".png")) {
			return "image/png";
		}
		return path.endsWith(".html") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8";
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toByteArray();
	}

	static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	/** Runs the stand-in alone: port from -Dstandin.port (default 18080), data from -Dstandin.data. */
	public static void main(String[] args) throws Exception {
		LotteryServer server = new LotteryServer(Paths.get(System.getProperty("standin.data", "stubs/server/data")))
				.start(Integer.getInteger("standin.port", 18080));
		System.out.println("stand-in server on http://127.0.0.1:" + server.port() + "/");
	}
}
