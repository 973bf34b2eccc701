/*
 * Holds an image value and a text value, both final; the one-argument constructor sets text to -1.
 */
package com.norvitro.how_to_draw_edged_weapons.items;

public class TemplateItem {

    public final int image;
    public final int text;

    public TemplateItem(int image, int text) {
        this.image = image;
        this.text = text;
    }

    public TemplateItem(int image) {
        this.image = image;
        this.text = -1;
    }
}
