package D1;

/**
 * A Comparator that R8 merged (unidentified; not bound, it stays): the project only casts a comparator to it and
 * calls compare.
 */
public abstract class i_2 implements java.util.Comparator {
}
