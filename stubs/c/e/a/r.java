package c.e.a;

/** Stand-in for the list library's item type (model and view-holder type parameters). */
public interface r<Model, VH> {
}
