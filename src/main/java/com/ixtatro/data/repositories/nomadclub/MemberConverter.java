/*
 * Converts between Member and MemberDto for stored values by handing Gson and the two mappers to
 * SerializableValueConverter. Its own part is getDtoClass(), which names MemberDto as the DTO
 * type.
 */
package com.ixtatro.data.repositories.nomadclub;

import com.ixtatro.data.network.dto.MemberDto;
import com.ixtatro.data.network.mappers.MemberDtoMapper;
import com.ixtatro.data.network.mappers.MemberToDtoMapper;
import com.ixtatro.data.repositories.core.SerializableValueConverter;
import com.ixtatro.domain.core.pojo.Member;
import com.google.gson.Gson;

public class MemberConverter extends SerializableValueConverter<Member, MemberDto> {

    public MemberConverter(Gson gson, MemberDtoMapper dtoToPojoMapper, MemberToDtoMapper pojoToDtoMapper) {
        super(gson, dtoToPojoMapper, pojoToDtoMapper);
    }

    @Override
    protected Class<MemberDto> getDtoClass() {
        return MemberDto.class;
    }

}
