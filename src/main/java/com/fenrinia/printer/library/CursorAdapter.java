package com.fenrinia.printer.library;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over the rows of a database cursor: one item per row, the item id taken
 * from the named id column.
 */
public abstract class CursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private Cursor cursor;
    private final String idColumn;

    public CursorAdapter(Cursor cursor, String idColumn) {
        this.cursor = cursor;
        this.idColumn = idColumn;
    }

    public abstract void onBindViewHolder(@NonNull VH holder, @NonNull Cursor cursor, int position);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        cursor.moveToPosition(position);
        onBindViewHolder(holder, cursor, position);
    }

    /**
     * A closed cursor counts as empty, so a list whose cursor was closed shows no rows.
     */
    @Override
    public int getItemCount() {
        return (cursor == null || cursor.isClosed()) ? 0 : cursor.getCount();
    }

    @Override
    public long getItemId(int position) {
        if (getItemCount() > position && cursor.moveToPosition(position)) {
            return cursor.getLong(cursor.getColumnIndexOrThrow(idColumn));
        }
        return RecyclerView.NO_ID;
    }

    public Cursor getCursor() {
        return cursor;
    }

    /**
     * Shows the rows of the new cursor and closes the old one.
     */
    public void changeCursor(Cursor newCursor) {
        if (newCursor == cursor) return;
        Cursor old = cursor;
        cursor = newCursor;
        notifyDataSetChanged();
        if (old != null && !old.isClosed()) old.close();
    }
}
