/*
 * Fills a list row from a ThesaurusModel: the title shows the code and the name joined by " - ",
 * and a tap anywhere on the container passes that same item to the delegate's onItemClick
 * callback.
 */
package app.items;

import app.binding.ItemLinkBinding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import adapter.ThesaurusItemDelegate;

import app.thesaurus.ThesaurusModel;

public final class ItemBinder extends ThesaurusItemDelegate<ThesaurusModel, ItemLinkBinding> {
    @Override
    public void bind(ThesaurusModel item, ItemLinkBinding binding) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // For code "A1" and name "Cat", the title reads "A1 - Cat".
        binding.title.setText(new StringBuilder(item.getCode() + " - " + item.getName()));
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invokeClick(ItemBinder.this, item, v);
            }
        });
    }

    private static final void invokeClick(ItemBinder binder, ThesaurusModel item, View v) {
        binder.getOnItemClick().invoke(item);
    }
}
