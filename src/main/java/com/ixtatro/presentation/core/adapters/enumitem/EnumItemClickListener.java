/*
 * A click listener whose item type is limited to enum values.
 */
package com.ixtatro.presentation.core.adapters.enumitem;

import com.ixtatro.presentation.core.adapters.ItemClickListener;

public interface EnumItemClickListener<E extends Enum<E>> extends ItemClickListener<E> {
}
