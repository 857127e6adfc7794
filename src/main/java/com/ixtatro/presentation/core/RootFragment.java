/*
 * Abstract BaseMvpFragment subtype that adds no members of its own.
 */
package com.ixtatro.presentation.core;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment;

public abstract class RootFragment extends BaseMvpFragment {
}
