/*
 * Single-method interface mapping an input keywords string to another string.
 */
package unnamed;

public interface StringFilter {
    String filter(String keywords);
}
