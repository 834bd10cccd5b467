package b.t;

import androidx.paging.DataSource;
import androidx.paging.PositionalDataSource;

/**
 * Stand-in for the paging library's data source under its short name. The served
 * androidx.paging.DataSource can only be extended through its public kinds, so this is the served
 * PositionalDataSource, loading pages by position; K is its Integer key.
 */
public abstract class k_2<K, V> extends PositionalDataSource<V> {

    /** The data source factory under its short name: the served factory's create() is a(). */
    public abstract static class a_2<K, V> extends DataSource.Factory<K, V> {
        public abstract k_2<K, V> a();

        @SuppressWarnings("unchecked")
        @Override
        public DataSource<K, V> create() {
            return (DataSource<K, V>) (DataSource<?, V>) a();
        }
    }
}
