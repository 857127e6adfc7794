/*
 * Turns a loyalty member into the profile screen's display state and maps tier levels to
 * tier-specific resources. doMap fills the state with formatted strings and an unresolved
 * background resource id. The two public color methods resolve a tier's top and status-bar color
 * ids to actual color values through the injected Context. A null tier, or one not handled by a
 * switch, falls back to the primary colors in every lookup.
 */
package com.ixtatro.presentation.core.mappers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Member;
import com.ixtatro.domain.core.types.TierLevel;
import com.ixtatro.presentation.profile.info.ProfileInfoState;
import com.ixtatro.presentation.utils.strings.FormatHelper;

import kz.MobyDev.IxtaTro.R;

public class MemberToProfileInfoStateMapper extends BaseMapper<Member, ProfileInfoState>
{
    /**
     * Needed only by the two color-value methods, because ContextCompat.getColor must resolve a
     * resource id against a Context.
     */
    private final Context context;
    private final FormatHelper formatHelper;
    public MemberToProfileInfoStateMapper(Context context, FormatHelper formatHelper)
    {
        this.context = context;
        this.formatHelper = formatHelper;
    }

    /**
     * Returns an unresolved resource id: a drawable for the four listed tiers, otherwise the
     * primary color id.
     */
    private static int getTierBackground(TierLevel tierLevel)
    {
        if (tierLevel == null) return R.color.primary;
        switch (tierLevel)
        {
            case BLUE: return R.drawable.bg_blue;
            case SILVER: return R.drawable.bg_silver;
            case GOLD: return R.drawable.bg_gold;
            case DIAMOND: return R.drawable.bg_diamond;
        }
        return R.color.primary;
    }

    private static int getTierTopColor(TierLevel tierLevel)
    {
        if (tierLevel == null) return R.color.primary;
        switch (tierLevel)
        {
            case BLUE: return R.color.blue_top;
            case SILVER: return R.color.silver_top;
            case GOLD: return R.color.gold_top;
            case DIAMOND: return R.color.diamond_top;
        }
        return R.color.primary;
    }

    /**
     * Unlike the other two lookups, the fallback here is primary_dark rather than primary.
     */
    private static int getTierStatusBarColor(TierLevel tierLevel)
    {
        if (tierLevel == null) return R.color.primary_dark;
        switch (tierLevel)
        {
            case BLUE: return R.color.status_bar_blue;
            case SILVER: return R.color.status_bar_silver;
            case GOLD: return R.color.status_bar_gold;
            case DIAMOND: return R.color.status_bar_diamond;
        }
        return R.color.primary_dark;
    }

    @Override
    protected ProfileInfoState doMap(Member member)
    {
        ProfileInfoState.ProfileInfoStateBuilder builder = ProfileInfoState.builder();
        builder.setGreeting(formatHelper.formatGreeting(member.getFirstName(), member.getLastName()));
        builder.setCardNumber(formatHelper.formatWithSpaces(member.getMembershipNumber()));
        // The tier stays null, not the text "null", when the member has none; otherwise the enum's
        // toString supplies the shown text.
        builder.setTierLevel(member.getTierLevel() == null ? null : member.getTierLevel().toString());
        builder.setTotalPoints(String.valueOf(member.getTotalPoints()));
        builder.setSegments(String.valueOf(member.getSegments()));
        builder.setBackground(getTierBackground(member.getTierLevel()));
        return builder.build();
    }

    /**
     * Resolves the tier's top color id to a color int, e.g. GOLD gives the value of
     * R.color.gold_top and null gives the value of R.color.primary.
     */
    public int getTierTopColorValue(TierLevel tierLevel)
    {
        return ContextCompat.getColor(context, getTierTopColor(tierLevel));
    }

    public int getTierStatusBarColorValue(TierLevel tierLevel)
    {
        return ContextCompat.getColor(context, getTierStatusBarColor(tierLevel));
    }
}
