// Stand-in for Firebase Realtime Database: one in-memory tree of paths for the whole process; no
// network. Writes replace the changed maps along their path (old trees stay intact, so snapshots
// never change), then listeners are told what changed; every callback is posted to the main Looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
	private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
	private static final Object LOCK = new Object();
	private static final Map<List<String>, List<ChildEventListener>> childListeners = new LinkedHashMap<>();
	private static Object root;
	private static long lastPushId;

	// Firebase's key order: keys that are 32-bit integers first, by value; then the rest as strings.
	private static final Comparator<String> KEY_ORDER = new Comparator<String>() {
		@Override
		public int compare(String a, String b) {
			Integer x = intKey(a);
			Integer y = intKey(b);
			if (x != null && y != null) {
				return x.compareTo(y);
			}
			if (x != null || y != null) {
				return x != null ? -1 : 1;
			}
			return a.compareTo(b);
		}
	};

	private FirebaseDatabase() {
	}

	public static FirebaseDatabase getInstance() {
		return INSTANCE;
	}

	public DatabaseReference getReference(String path) {
		return new DatabaseReference(join(Collections.<String>emptyList(), path));
	}

	// For tests: forget all data and all listeners.
	public static void resetForTests() {
		synchronized (LOCK) {
			root = null;
			childListeners.clear();
		}
	}

	static List<String> join(List<String> base, String path) {
		List<String> out = new ArrayList<>(base);
		for (String segment : path.split("/")) {
			if (!segment.isEmpty()) {
				out.add(validKey(segment));
			}
		}
		return Collections.unmodifiableList(out);
	}

	/**
	 * Unlike Firebase's 20-character push IDs, these keys are "-N" plus 18 digits of a strictly
	 * rising counter. Being fixed-width, they still sort as strings in creation order.
	 */
	static String nextPushKey() {
		synchronized (LOCK) {
			lastPushId = Math.max(lastPushId + 1, System.currentTimeMillis() * 1000);
			return "-N" + String.format(Locale.ROOT, "%018d", lastPushId);
		}
	}

	static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	static Object read(List<String> path) {
		synchronized (LOCK) {
			return get(root, path);
		}
	}

	static void update(List<String> path, Map<String, Object> values) {
		synchronized (LOCK) {
			Object before = root;
			Object after = root;
			for (Map.Entry<String, Object> e : values.entrySet()) {
				after = set(after, join(path, e.getKey()), 0, copyIn(e.getValue()));
			}
			root = after;
			for (Map.Entry<List<String>, List<ChildEventListener>> e : childListeners.entrySet()) {
				Object old = get(before, e.getKey());
				Object now = get(after, e.getKey());
				if (old != now) {
					for (ChildEventListener listener : e.getValue()) {
						postChanges(listener, children(old), children(now));
					}
				}
			}
		}
	}

	// The handler's result at path, written while no other write can come between; returns {committed, node now}.
	static Object[] transact(List<String> path, Transaction.Handler handler) {
		synchronized (LOCK) {
			Transaction.Result result = handler.doTransaction(new MutableData(get(root, path)));
			if (result.success) {
				update(path.subList(0, path.size() - 1), Collections.singletonMap(path.get(path.size() - 1), result.value));
			}
			return new Object[] {result.success, get(root, path)};
		}
	}

	static void addChildListener(List<String> path, ChildEventListener listener) {
		synchronized (LOCK) {
			List<ChildEventListener> list = childListeners.get(path);
			if (list == null) {
				list = new ArrayList<>();
				childListeners.put(path, list);
			}
			list.add(listener);
			postChanges(listener, Collections.<String, Object>emptyMap(), children(get(root, path)));
		}
	}

	static void removeChildListener(List<String> path, ChildEventListener listener) {
		synchronized (LOCK) {
			List<ChildEventListener> list = childListeners.get(path);
			if (list != null) {
				list.remove(listener);
			}
		}
	}

	private static void postChanges(final ChildEventListener listener, Map<String, Object> old, Map<String, Object> now) {
		for (Map.Entry<String, Object> e : old.entrySet()) {
			if (!now.containsKey(e.getKey())) {
				final DataSnapshot snapshot = new DataSnapshot(e.getKey(), e.getValue());
				post(new Runnable() {
					@Override
					public void run() {
						listener.onChildRemoved(snapshot);
					}
				});
			}
		}
		String previous = null;
		for (Map.Entry<String, Object> e : now.entrySet()) {
			final boolean added = !old.containsKey(e.getKey());
			if (added || !old.get(e.getKey()).equals(e.getValue())) {
				final DataSnapshot snapshot = new DataSnapshot(e.getKey(), e.getValue());
				final String previousKey = previous;
				post(new Runnable() {
					@Override
					public void run() {
						if (added) {
							listener.onChildAdded(snapshot, previousKey);
						} else {
							listener.onChildChanged(snapshot, previousKey);
						}
					}
				});
			}
			previous = e.getKey();
		}
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> children(Object node) {
		return node instanceof Map ? (Map<String, Object>) node : Collections.<String, Object>emptyMap();
	}

	private static Object get(Object node, List<String> path) {
		for (String segment : path) {
			node = children(node).get(segment);
		}
		return node;
	}

	// A copy of node with value at path; maps left empty disappear, as in Firebase.
	private static Object set(Object node, List<String> path, int index, Object value) {
		if (index == path.size()) {
			return value;
		}
		TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
		copy.putAll(children(node));
		Object child = set(copy.get(path.get(index)), path, index + 1, value);
		if (child == null) {
			copy.remove(path.get(index));
		} else {
			copy.put(path.get(index), child);
		}
		return copy.isEmpty() ? null : copy;
	}

	// Stores a copy: maps and lists become sorted maps (lists keyed by index), numbers Long or Double.
	private static Object copyIn(Object value) {
		if (value == null || value instanceof String || value instanceof Boolean) {
			return value;
		}
		if (value instanceof Double || value instanceof Float) {
			return ((Number) value).doubleValue();
		}
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
		if (value instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
				Object child = copyIn(e.getValue());
				if (child != null) {
					map.put(validKey(String.valueOf(e.getKey())), child);
				}
			}
		} else if (value instanceof List) {
			List<?> list = (List<?>) value;
			for (int i = 0; i < list.size(); i++) {
				Object child = copyIn(list.get(i));
				if (child != null) {
					map.put(String.valueOf(i), child);
				}
			}
		} else {
			throw new RuntimeException("The database stand-in cannot store a " + value.getClass().getName());
		}
		return map.isEmpty() ? null : map;
	}

	// A fresh copy for callers: HashMaps, or ArrayLists where the keys look like an array (Firebase's rule).
	static Object copyOut(Object node) {
		if (!(node instanceof Map)) {
			return node;
		}
		Map<String, Object> map = children(node);
		int max = -1;
		for (String key : map.keySet()) {
			Integer i = intKey(key);
			if (i == null || i < 0) {
				return copyMap(map);
			}
			max = Math.max(max, i);
		}
		if (max >= 2 * map.size()) {
			return copyMap(map);
		}
		ArrayList<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
		for (Map.Entry<String, Object> e : map.entrySet()) {
			list.set(intKey(e.getKey()), copyOut(e.getValue()));
		}
		return list;
	}

	static HashMap<String, Object> copyMap(Map<String, Object> map) {
		HashMap<String, Object> out = new HashMap<>();
		for (Map.Entry<String, Object> e : map.entrySet()) {
			out.put(e.getKey(), copyOut(e.getValue()));
		}
		return out;
	}

	// Firebase refuses keys with these characters, in paths and in written maps alike.
	private static String validKey(String key) {
		if (key.matches(".*[.#$\\[\\]].*")) {
			throw new RuntimeException("Invalid Firebase Database path: " + key + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
		}
		return key;
	}

	private static Integer intKey(String key) {
		if (!key.matches("0|-?[1-9][0-9]{0,9}")) {
			return null;
		}
		long value = Long.parseLong(key);
		return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? Integer.valueOf((int) value) : null;
	}
}
