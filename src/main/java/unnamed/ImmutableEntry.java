/*
 * Pairs a key and a value that are fixed at construction. setValue always throws
 * UnsupportedOperationException, so the entry cannot be changed through the entry interface.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableEntry extends AbstractEntry implements Serializable {
	public final Object key;
	public final Object value;

	public ImmutableEntry(Object key, Object value) {
		super(0);
		this.key = key;
		this.value = value;
	}

	@Override
	public final Object getKey() {
		return this.key;
	}

	@Override
	public final Object getValue() {
		return this.value;
	}

	@Override
	public final Object setValue(Object obj) {
		throw new UnsupportedOperationException();
	}
}
