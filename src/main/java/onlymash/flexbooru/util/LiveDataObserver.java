package onlymash.flexbooru.util;

import androidx.lifecycle.MutableLiveData;

import onlymash.flexbooru.repository.CookieLiveState;

/**
 * Listens to a source's status and gives each one to its LiveData as a CookieLiveState.
 */
public class LiveDataObserver implements b.t.y.a {
    private final MutableLiveData<CookieLiveState> liveData;

    public LiveDataObserver(MutableLiveData<CookieLiveState> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(int status) {
        liveData.postValue(new CookieLiveState(status));
    }
}
