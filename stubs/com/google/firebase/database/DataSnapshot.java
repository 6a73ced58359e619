// Stand-in for Firebase Realtime Database's DataSnapshot: an unchanging view of one node of the
// in-memory tree; getValue hands out fresh copies.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
	private final String key;
	private final Object node;

	DataSnapshot(String key, Object node) {
		this.key = key;
		this.node = node;
	}

	public String getKey() {
		return key;
	}

	public Iterable<DataSnapshot> getChildren() {
		List<DataSnapshot> children = new ArrayList<>();
		if (node instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
				children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
			}
		}
		return children;
	}

	@SuppressWarnings("unchecked")
	public <T> T getValue(GenericTypeIndicator<T> indicator) {
		if (node == null) {
			return null;
		}
		// Only the raw class is checked, and type arguments are ignored. Values come back as
		// stored rather than converted to the declared element type, as Firebase does.
		Type type = ((ParameterizedType) indicator.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
		if (node instanceof Map && raw.isAssignableFrom(java.util.HashMap.class)) {
			return (T) FirebaseDatabase.copyMap((Map<String, Object>) node);
		}
		Object value = FirebaseDatabase.copyOut(node);
		if (!raw.isInstance(value)) {
			throw new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to " + raw.getSimpleName());
		}
		return (T) value;
	}
}
