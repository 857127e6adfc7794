package com.ixtatro.presentation.core.mvp;

/**
 * Keeps only the latest command of each tag in the view state: the commands of a tag (such as
 * TAG_PROGRESS for showProgress and hideProgress) replace each other.
 */
public class AddToEndSingleTagStrategy extends moxy.viewstate.strategy.AddToEndSingleTagStrategy {
}
