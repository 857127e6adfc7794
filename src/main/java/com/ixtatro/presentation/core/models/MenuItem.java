/*
 * Generic menu entry keyed by an enum constant, with an icon, a title and an optional subtitle,
 * checked flag and header. Its builder is written out so that every chained setter keeps the type
 * parameter.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.presentation.core.adapters.ItemComparator;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(builderClassName = "MenuItemBuilder", setterPrefix = "set")
public class MenuItem <E extends Enum<E>> implements ItemComparator<MenuItem<E>>  {
    @NonNull E itemType;
    int drawableId;
    @NonNull String title;
    String subtitle;
    /**
     * This is boxed, so it may be null as well as true or false.
     */
    Boolean isChecked;
    String header;

    @Override
    public boolean isSameItem(MenuItem<E> other) {
        // Enum constants are singletons, so == is enough here. Items of the same type match
        // whatever their title, icon or checked state.
        return itemType == other.itemType;
    }

    /**
     * The builder is declared explicitly so that each setter returns a builder typed by E.
     */
    public static final class MenuItemBuilder<E extends Enum<E>> {
        private E itemType;
        private int drawableId;
        private @NonNull String title;
        private String subtitle;
        private Boolean isChecked;
        private String header;

        MenuItemBuilder() {
        }

        public MenuItem.MenuItemBuilder<E> setItemType(E itemType) {
            this.itemType = itemType;
            return this;
        }

        public MenuItem.MenuItemBuilder<E> setDrawableId(int drawableId) {
            this.drawableId = drawableId;
            return this;
        }

        public MenuItem.MenuItemBuilder<E> setTitle(@NonNull String title) {
            // Only the title is checked when it is set. A null title fails here at once instead of
            // later.
            if (title == null) {
                throw new NullPointerException("title is marked non-null but is null");
            } else {
                this.title = title;
                return this;
            }
        }

        public MenuItem.MenuItemBuilder<E> setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public MenuItem.MenuItemBuilder<E> setIsChecked(Boolean isChecked) {
            this.isChecked = isChecked;
            return this;
        }

        public MenuItem.MenuItemBuilder<E> setHeader(String header) {
            this.header = header;
            return this;
        }

        public MenuItem<E> build() {
            // The arguments follow the order of the field declarations. The non-null checks on the
            // fields reject an item type or title that was never set.
            return new MenuItem<>(this.itemType, this.drawableId, this.title, this.subtitle, this.isChecked, this.header);
        }

    }
}
