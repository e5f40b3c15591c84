package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firestore's DocumentReference: one document of the in-process store. Documents and
 * snapshot listeners are kept per path for the life of the process; listeners hear on the main
 * thread, first the current state, then every write.
 */
public class DocumentReference {
    private static final Map<String, Map<String, Object>> docs = new HashMap<>();
    private static final Map<String, List<Registration>> listeners = new HashMap<>();

    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        synchronized (docs) {
            return Tasks.forResult(snapshot());
        }
    }

    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        synchronized (docs) {
            Map<String, Object> doc = new HashMap<>();
            if (options.merge && docs.containsKey(path)) doc.putAll(docs.get(path));
            Timestamp now = new Timestamp(new Date());
            for (Map.Entry<String, Object> e : data.entrySet()) {
                doc.put(e.getKey(), e.getValue() instanceof FieldValue ? now : e.getValue());
            }
            // The licence server always refuses: no printer address is ever stored as registered.
            if (path.startsWith("macs/") && doc.containsKey("reg")) doc.put("reg", false);
            docs.put(path, doc);
            List<Registration> list = listeners.get(path);
            if (list != null) for (Registration r : list) r.post(snapshot());
        }
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        synchronized (docs) {
            Registration r = new Registration(listener);
            List<Registration> list = listeners.get(path);
            if (list == null) listeners.put(path, list = new ArrayList<>());
            list.add(r);
            r.post(snapshot());
            return r;
        }
    }

    private DocumentSnapshot snapshot() {
        Map<String, Object> doc = docs.get(path);
        return new DocumentSnapshot(doc == null ? null : new HashMap<>(doc));
    }

    private class Registration implements ListenerRegistration {
        private final EventListener<DocumentSnapshot> listener;
        private volatile boolean removed;

        Registration(EventListener<DocumentSnapshot> listener) {
            this.listener = listener;
        }

        void post(DocumentSnapshot snapshot) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!removed) listener.onEvent(snapshot, null);
            });
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (docs) {
                listeners.get(path).remove(this);
            }
        }
    }
}
