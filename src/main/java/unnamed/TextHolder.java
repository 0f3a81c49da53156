/*
 * Holds text by type: type 12 is an SQL query with its arguments, and the owner form builds a
 * description, Owner{name=value, ...}, from the values added to it.
 */
package unnamed;

public final class TextHolder {
    public final String text;
    public final String[] args;
    public final byte type;
    private final StringBuilder values = new StringBuilder();

    public TextHolder(String text, String[] args, byte type) {
        this.text = text;
        this.args = args;
        this.type = type;
    }

    public TextHolder(Object owner) {
        this(owner.getClass().getSimpleName(), null, (byte) 0);
    }

    public TextHolder add(Object value, String name) {
        values.append(values.length() == 0 ? "" : ", ").append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return text + '{' + values + '}';
    }
}
