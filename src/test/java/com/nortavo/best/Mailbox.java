package com.nortavo.best;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/** Starts the stand-in server (stubs/stub/StubServer.java) once per JVM and keeps the codes it "mails". */
public final class Mailbox {

	private static final Map<String, String> CODES = new HashMap<>();
	private static Process server;

	public static synchronized void start() throws Exception {
		// Only one server runs per JVM until stop() clears it.
		if (server != null) return;
		File target = new File("target").getAbsoluteFile();
		server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", new File(target, "classes").getPath(),
				"stub.StubServer", new File(target, "stub.jks").getPath(), new File(target, "uploads").getPath()).redirectErrorStream(true).start();
		// The server is killed when the test JVM exits.
		Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
		final BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), "UTF-8"));
		String line = out.readLine();
		// Blocks until the server's first line; any other first line, or none, aborts the start.
		if (!"stub server ready".equals(line)) throw new IllegalStateException("stub server: " + line);
		Thread reader = new Thread(() -> {
			try {
				for (String mail; (mail = out.readLine()) != null; ) {
					// Mail lines read "address: code". lastIndexOf splits at the last ": ", so an
					// address containing ": " still works. A line without ": " makes substring
					// throw, which ends this reader.
					int at = mail.lastIndexOf(": ");
					synchronized (CODES) {
						CODES.put(mail.substring(0, at), mail.substring(at + 2));
						// Wakes callers of code() waiting for this address.
						CODES.notifyAll();
					}
				}
			} catch (Exception ignored) {
			}
		});
		// Daemon, so this reader never keeps the JVM alive.
		reader.setDaemon(true);
		reader.start();
	}

	/** Stops the server, so that its services can't be reached; the next start() brings it back. */
	public static synchronized void stop() throws InterruptedException {
		if (server == null) return;
		server.destroy();
		// Waits for the process to exit, so the server is down before stop() returns.
		server.waitFor();
		server = null;
	}

	/** The last code mailed to this address, waiting up to ten seconds for it. */
	public static String code(String email) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		synchronized (CODES) {
			while (!CODES.containsKey(email) && System.currentTimeMillis() < end) CODES.wait(200);
			return CODES.get(email);
		}
	}
}
