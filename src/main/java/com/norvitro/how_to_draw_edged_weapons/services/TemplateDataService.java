/*
 * Builds lists of TemplateItem by looking up generated R fields by name through reflection. Each
 * number yields a drawable and, where one exists, a matching string. The loop stops at the first
 * number with no drawable, so the list covers an unbroken run of numbers starting at 1.
 */
package com.norvitro.how_to_draw_edged_weapons.services;

import android.util.Log;

import com.norvitro.how_to_draw_edged_weapons.R;
import com.norvitro.how_to_draw_edged_weapons.items.TemplateItem;

import java.util.ArrayList;
import java.util.List;

public class TemplateDataService {

    /**
     * Tries i from 1 to 19 with the names string_i and nnni_1; for example, i = 3 gives string_3
     * and nnn3_1.
     */
    public static List<TemplateItem> generateData(){

        List<TemplateItem> templateItems = new ArrayList<>();
        int current_string;
        for ( int i = 1; i < 20; i++){
            try {
                // -11 marks "no string found"; the inner catch leaves this value in place when the
                // string field is missing.
                current_string = -11;
                try {
                    current_string = R.string.class.getField("string_" + i).getInt(null);
                }catch (Exception ignored){}
                // A missing drawable throws, and the outer catch ends the loop, so any gap in the
                // numbering cuts off every later item.
                int drawableId = R.drawable.class.getField("nnn" + i+"_1").getInt(null);
                if(current_string!=-11){
                    templateItems.add(new TemplateItem(drawableId, current_string));
                } else{
                    templateItems.add(new TemplateItem(drawableId));
                }
            }
            catch (Exception e) {
                Log.d("MyTag", "Failure to get drawable id.", e);
                break;
            }
        }
        return templateItems;
    }

    /**
     * Same lookup for a group, with names string{group}_i and nnn{group}_i for i from 1 to 29; for
     * example, group 2 and i = 5 give string2_5 and nnn2_5.
     */
    public static List<TemplateItem> generateData(int group){

        List<TemplateItem> templateItems = new ArrayList<>();
        int current_string;
        for ( int i = 1; i < 30; i++){
            try {
                current_string = -11;
                try {
                    current_string = R.string.class.getField("string" + group + "_" + i).getInt(null);
                }catch (Exception ignored){}
                int drawableId = R.drawable.class.getField("nnn" + group + "_" + i).getInt(null);
                if(current_string!=-11){
                    templateItems.add(new TemplateItem(drawableId, current_string));
                } else{
                    templateItems.add(new TemplateItem(drawableId));
                }
            }
            catch (Exception e) {
                Log.d("MyTag", "Failure to get drawable id.", e);
                break;
            }
        }
        return templateItems;
    }
}
