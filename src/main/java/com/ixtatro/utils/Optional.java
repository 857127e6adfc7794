package com.ixtatro.utils;

import java.util.NoSuchElementException;

/**
 * Minimal optional wrapper whose getValue returns null when empty instead of throwing; every empty
 * instance is the shared EMPTY.
 */
public final class Optional<T> {

    private static final Optional EMPTY = new Optional();

    /**
     * If non-null, the value; if null, indicates no value is present
     */
    private final T value;

    /**
     * Used only to build EMPTY.
     */
    private Optional() {
        this.value = null;
    }

    /**
     * Returns an empty {@code Optional} instance.  No value is present for this
     * {@code Optional}.
     *
     * @return an empty {@code Optional}
     */
    public static <T> Optional<T> empty() {
        // One shared instance serves every T because it holds no value, so all empty() results are
        // the same object.
        return EMPTY;
    }

    /**
     * Returns an {@code Optional} describing the specified value, if non-null,
     * otherwise returns an empty {@code Optional}.
     *
     * @param value the possibly-null value to describe
     * @param <T>   the type of the value
     * @return an {@code Optional} with a present value if the specified value
     * is non-null, otherwise an empty {@code Optional}
     */
    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? empty() : new Optional<>(value);
    }

    /**
     * Indicates whether some other object is "equal to" this Optional. The
     * other object is considered equal if:
     * <ul>
     * <li>it is also an {@code Optional} and;
     * <li>both instances have no value present or;
     * <li>the present values are "equal to" each other via {@code equals()}.
     * </ul>
     *
     * @param obj an object to be tested for equality
     * @return {code true} if the other object is "equal to" this object
     * otherwise {@code false}
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Optional)) {
            return false;
        }
        Optional<?> other = (Optional<?>) obj;
        // Two empty instances are equal; by the equals contract a present value never equals an
        // empty one.
        return this.value == null ? other.value == null : this.value.equals(other.value);
    }

    /**
     * Returns null when empty, unlike getOrThrow.
     */
    public T getValue() {
        return value;
    }

    /**
     * Returns a hash code derived from the value, or from a fixed constant if
     * no value is present.
     *
     * @return hash code of this instance
     */
    @Override
    public int hashCode() {
        // An empty instance hashes to 59 + 43 = 102; a value whose hash is 1 gives 60.
        return 59 + (value == null ? 43 : value.hashCode());
    }

    /**
     * Returns a non-empty string representation of this Optional suitable for
     * debugging.
     *
     * @return the string representation of this instance
     */
    @Override
    public String toString() {
        // The present value is rendered through its own toString.
        return value == null ? "Optional.empty" : String.format("Optional[%s]", value);
    }

    /**
     * If a value is present, returns {@code true}, otherwise {@code false}.
     *
     * @return {@code true} if a value is present, otherwise {@code false}
     */
    public boolean isPresent() {
        return value != null;
    }

    /**
     * If a value is present in this {@code Optional}, returns the value,
     * otherwise throws {@code NoSuchElementException}.
     *
     * @return the non-null value held by this {@code Optional}
     * @throws NoSuchElementException if there is no value present
     */
    public T getOrThrow() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    /**
     * Construct an instance with the described value.
     *
     * @param value the non-null value to describe
     */
    private Optional(T value) {
        // Reached only through ofNullable, which passes non-null values.
        this.value = value;
    }
}
