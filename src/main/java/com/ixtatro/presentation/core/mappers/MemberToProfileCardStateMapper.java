/*
 * Builds the profile card state for a member. The name is joined through a localized format, the
 * membership number is spaced by the format helper, the expiry date is shown as a month and a
 * two-digit year, and the card background follows the tier level.
 */
package com.ixtatro.presentation.core.mappers;

import android.text.TextUtils;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Member;
import com.ixtatro.domain.core.types.TierLevel;
import com.ixtatro.presentation.profile.card.ProfileCardState;
import com.ixtatro.presentation.utils.strings.FormatHelper;

import kz.MobyDev.IxtaTro.R;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MemberToProfileCardStateMapper extends BaseMapper<Member, ProfileCardState> {

    /**
     * Produces a two-digit month, a slash with a space on each side, and a two-digit year. Joda
     * formatters are immutable, so one shared static instance serves every mapping.
     */
    private static final DateTimeFormatter monthYearFormatter = DateTimeFormat.forPattern("MM / yy");
    private final FormatHelper formatHelper;

    public MemberToProfileCardStateMapper(FormatHelper formatHelper) {
        this.formatHelper = formatHelper;
    }

    @Override
    protected ProfileCardState doMap(Member member) {
        // A member without an expiry date keeps expDate null. TextUtils.isEmpty then reports it as
        // empty, so the expiry line is hidden.
        String expDate = null;
        if (member.getExpiryDate() != null)
            expDate = member.getExpiryDate().toString(monthYearFormatter);

        return ProfileCardState.builder()
                .fullName(fullName(member.getFirstName(), member.getLastName()))
                .cardNumber(formatHelper.formatWithSpaces(member.getMembershipNumber()))
                .expDate(expDate)
                .expDateVisible(!TextUtils.isEmpty(expDate))
                .backgroundId(tierIconFor(member.getTierLevel()))
                .build();
    }

    private static String fullName(String firstName, String lastName) {
        return LocalizedStringUtils.getFormattedString(R.string.first_last_name_format, firstName, lastName);
    }

    /**
     * Tiers without a case return 0, meaning no drawable. A null tier throws NullPointerException
     * at the switch.
     */
    private static int tierIconFor(TierLevel tierLevel) {
        switch (tierLevel) {
            case BLUE:
                return R.drawable.bitmap_bg_blue;
            case SILVER:
                return R.drawable.bitmap_bg_silver;
            case GOLD:
                return R.drawable.bitmap_bg_gold;
            case DIAMOND:
                return R.drawable.bitmap_bg_diamond;
        }
        return 0;
    }

}
