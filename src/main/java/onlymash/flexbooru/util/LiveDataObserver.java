package onlymash.flexbooru.util;

import onlymash.flexbooru.repository.CookieLiveState;

/**
 * Listens to a source's status and gives each one to its LiveData as a CookieLiveState.
 */
public class LiveDataObserver implements b.t.y.a {
    private final b.q.w<CookieLiveState> liveData;

    public LiveDataObserver(b.q.w<CookieLiveState> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(int status) {
        liveData.postValue(new CookieLiveState(status));
    }
}
