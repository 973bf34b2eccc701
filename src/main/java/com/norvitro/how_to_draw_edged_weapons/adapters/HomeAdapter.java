/*
 * Feeds a list of TemplateItem entries into a RecyclerView using HomeHolder rows inflated from
 * home_template_item. Holders are recycled in the usual way, so each onBindViewHolder call rebinds
 * a holder to the item now at that position.
 */
package com.norvitro.how_to_draw_edged_weapons.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitro.how_to_draw_edged_weapons.R;
import com.norvitro.how_to_draw_edged_weapons.holders.HomeHolder;
import com.norvitro.how_to_draw_edged_weapons.items.TemplateItem;

import java.util.List;

// Class, that works with RecyclerView

public class HomeAdapter extends RecyclerView.Adapter<HomeHolder> {

    private final List<TemplateItem> templateItemList; // Список айтемов

    public HomeAdapter(List<TemplateItem> imageItems) {
        // Stored as given, not copied; size and contents are read again on each count and bind.
        templateItemList = imageItems;
    }

    @NonNull
    @Override
    public HomeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_template_item, viewGroup, false); // Инициализация xml разметки
        return new HomeHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHolder itemViewHolder, int i) {
        // The position is passed on because HomeHolder uses it to decide whether this row shows a
        // native ad.
        itemViewHolder.bind(templateItemList.get(i), i); // Привязка класса HomeHolder
    }

    @Override
    public int getItemCount() {
        return templateItemList.size(); // Количество айтемов из списка
    }

}
