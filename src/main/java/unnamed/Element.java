package unnamed;

/**
 * A test of values (Guava's Predicate under the name SharedUtils.withElement gives it): an
 * ElementSet keeps the values of its base for which apply answers true. SampleQueue keeps Elements
 * by identity.
 */
public interface Element {
    boolean apply(Object value);
}
