/* Stand-in for Guava's ImmutableList.SubList (shaded into ML Kit) under an invented name (app.support.ImmutableSubList(list, offset, length)): a view of part of a list. */
package app.support;

public final class ImmutableSubList extends ImmutableList {
    private final ImmutableList list;
    private final int offset;
    private final int length;

    public ImmutableSubList(ImmutableList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.length) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.length);
        }
        return this.list.get(this.offset + index);
    }

    @Override
    public int size() {
        return this.length;
    }
}
