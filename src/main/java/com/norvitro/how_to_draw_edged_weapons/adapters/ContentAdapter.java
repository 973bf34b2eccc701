/*
 * Shows a list of TemplateItem entries in a RecyclerView, inflating content_template_item for each
 * row and passing the item and its position to ContentHolder. Because every position is reported
 * as its own view type, binding happens once, when the holder is created, and onBindViewHolder
 * stays empty.
 */
package com.norvitro.how_to_draw_edged_weapons.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitro.how_to_draw_edged_weapons.R;
import com.norvitro.how_to_draw_edged_weapons.holders.ContentHolder;
import com.norvitro.how_to_draw_edged_weapons.items.TemplateItem;

import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentHolder> {

    /**
     * Held by reference, so the list's current size and contents are what positions index into.
     */
    private final List<TemplateItem> templateItemList;

    public ContentAdapter(List<TemplateItem> templateItemList) {
        this.templateItemList = templateItemList;
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.content_template_item, viewGroup, false); // Инициализация xml разметки и парсинг в кадр
        ContentHolder holder = new ContentHolder(view);
        // The view type is the position (see getItemViewType), so the holder binds its own item.
        holder.bind(templateItemList.get(i), i);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets a distinct view type, so a holder created for position i is only
        // reused for position i, which is why it needs no rebinding.
        return position;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder itemViewHolder, int i) {} // Метод не нужен

    @Override
    public int getItemCount() {
        return templateItemList.size();
    }

}
