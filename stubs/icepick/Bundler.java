// Stand-in for Icepick 3.2 (frankiesardo:icepick, Clojars only): custom (de)serialiser of a @State field;
// the $$Icepick helpers here only name it in their (empty) bundler maps.
package icepick;

public interface Bundler<T> {
}
