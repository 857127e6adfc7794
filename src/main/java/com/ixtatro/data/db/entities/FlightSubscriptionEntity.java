/*
 * Maps the flight_subscription table for requery and backs each instance with an EntityProxy. The
 * static block builds one attribute per column (id, mobileId, flightDate, flightNumber). Each
 * attribute pairs a Property that reads and writes the raw field with a second Property that holds
 * that field's PropertyState. The block then assembles them into flightSubscriptionType together
 * with a factory and a proxy provider. Getters and setters go through the proxy rather than the
 * fields, so requery sees every read and write; equals, hashCode and toString delegate to the
 * proxy as well.
 */
package com.ixtatro.data.db.entities;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttribute;
import io.requery.meta.QueryAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import org.joda.time.LocalDate;

public class FlightSubscriptionEntity implements FlightSubscriptionData, Persistable
{

    /**
     * Generated primary key, built as a numeric attribute so queries can compare and order it.
     */
    public static final NumericAttribute<FlightSubscriptionEntity, Long> idAttribute;

    public static final StringAttribute<FlightSubscriptionEntity, String> mobileIdAttribute;

    /**
     * A plain QueryAttribute because LocalDate is neither numeric nor string; the LocalDate
     * converter registered in CustomMapping stores it as an epoch-millisecond long.
     */
    public static final QueryAttribute<FlightSubscriptionEntity, LocalDate> flightDateAttribute;

    public static final StringAttribute<FlightSubscriptionEntity, String> flightNumberAttribute;

    /**
     * Assigned at the end of the static block; each instance's proxy field initializer reads it,
     * and class initialization completes before the factory creates any instance.
     */
    public static final Type<FlightSubscriptionEntity> flightSubscriptionType;
    /**
     * Raw column values and their PropertyState; only the Property objects built in the static
     * block touch these, while the public accessors go through the proxy.
     */
    private PropertyState flightDateState;
    private String flightNumber;
    private String mobileId;
    private LocalDate flightDate;
    private Long id;
    private PropertyState flightNumberState;
    private PropertyState idState;
    private PropertyState mobileIdState;
    /**
     * One proxy per instance holds the entity's state; transient keeps it out of Java
     * serialization, and the proxy provider below hands it to requery.
     */
    private final transient EntityProxy<FlightSubscriptionEntity> proxy = new EntityProxy<>(this,
            flightSubscriptionType);

    @Override
    public boolean equals(Object obj)
    {
        // Two entities are equal only when both are FlightSubscriptionEntity and their proxies are
        // equal; hashCode uses the same proxy, so the two stay consistent.
        return obj instanceof FlightSubscriptionEntity &&
                ((FlightSubscriptionEntity) obj).proxy.equals(proxy);
    }

    @Override
    public Long getId()
    {
        // There is no setter because the id is generated and the attribute is read-only, so only
        // the store fills it in.
        return proxy.get(FlightSubscriptionEntity.idAttribute);
    }

    @Override
    public int hashCode()
    {
        return proxy.hashCode();
    }

    @Override
    public String toString()
    {
        return proxy.toString();
    }

    @Override
    public LocalDate getFlightDate()
    {
        // The value is rebuilt from the stored long via LocalDate.fromDateFields, which reads the
        // date in the default time zone.
        return (LocalDate) proxy.get(FlightSubscriptionEntity.flightDateAttribute);
    }

    @Override
    public String getMobileId()
    {
        return proxy.get(FlightSubscriptionEntity.mobileIdAttribute);
    }

    public void setMobileId(String value)
    {
        // Writing through the proxy rather than the field lets requery mark the property as
        // modified, so a later update or upsert includes it.
        proxy.set(FlightSubscriptionEntity.mobileIdAttribute, value);
    }

    public void setFlightDate(LocalDate value)
    {
        proxy.set(FlightSubscriptionEntity.flightDateAttribute, value);
    }

    @Override
    public String getFlightNumber()
    {
        return proxy.get(FlightSubscriptionEntity.flightNumberAttribute);
    }

    public void setFlightNumber(String value)
    {
        proxy.set(FlightSubscriptionEntity.flightNumberAttribute, value);
    }

    /**
     * Runs once at class load and builds the metadata; every attribute must exist before it is
     * added to the type builder at the end.
     */
    static
    {
        AttributeBuilder<FlightSubscriptionEntity, Long> idAttributeBuilder = new AttributeBuilder<>("id", Long.class);

        idAttributeBuilder.setProperty(new Property<FlightSubscriptionEntity, Long>()
        {

            @Override
            public Long get(FlightSubscriptionEntity item)
            {
                return item.id;
            }

            @Override
            public void set(FlightSubscriptionEntity item, Long value)
            {
                item.id = value;
            }
        });
        idAttributeBuilder.setPropertyName("getId");
        // The state Property lets requery record, per instance, whether this value is loaded,
        // fetched or modified.
        idAttributeBuilder.setPropertyState(new Property<FlightSubscriptionEntity, PropertyState>()
        {

            @Override
            public PropertyState get(FlightSubscriptionEntity item)
            {
                return item.idState;
            }

            @Override
            public void set(FlightSubscriptionEntity item, PropertyState value)
            {
                item.idState = value;
            }
        });
        // The id attribute differs from the others only in these flags: setKey, setGenerated and
        // setReadOnly are true here.
        idAttributeBuilder.setKey(true);
        // Generated means the database supplies the value on insert, and requery then reads the
        // new key back into this field.
        idAttributeBuilder.setGenerated(true);
        idAttributeBuilder.setReadOnly(true);
        idAttributeBuilder.setLazy(false);
        idAttributeBuilder.setNullable(true);
        idAttributeBuilder.setUnique(false);
        // buildNumeric returns the NumericAttribute type that idAttribute is declared with.
        idAttribute = idAttributeBuilder.buildNumeric();
        AttributeBuilder<FlightSubscriptionEntity, String> mobileIdAttributeBuilder = new AttributeBuilder<>("mobileId",
                String.class);
        mobileIdAttributeBuilder.setProperty(new Property<FlightSubscriptionEntity, String>()
        {

            @Override
            public String get(FlightSubscriptionEntity item)
            {
                return item.mobileId;
            }

            @Override
            public void set(FlightSubscriptionEntity item, String value)
            {
                item.mobileId = value;
            }
        });
        mobileIdAttributeBuilder.setPropertyName("getMobileId");
        mobileIdAttributeBuilder.setPropertyState(new Property<FlightSubscriptionEntity, PropertyState>()
        {

            @Override
            public PropertyState get(FlightSubscriptionEntity item)
            {
                return item.mobileIdState;
            }

            @Override
            public void set(FlightSubscriptionEntity item, PropertyState value)
            {
                item.mobileIdState = value;
            }
        });
        // mobileId, flightDate and flightNumber all use the same flags: writable, loaded eagerly,
        // nullable and not unique. As a result the schema rejects neither missing values nor
        // duplicate subscriptions.
        mobileIdAttributeBuilder.setGenerated(false);
        mobileIdAttributeBuilder.setReadOnly(false);
        mobileIdAttributeBuilder.setLazy(false);
        mobileIdAttributeBuilder.setNullable(true);
        mobileIdAttributeBuilder.setUnique(false);
        mobileIdAttribute = mobileIdAttributeBuilder.buildString();
        AttributeBuilder<FlightSubscriptionEntity, LocalDate> flightDateAttributeBuilder = new AttributeBuilder<>(
                "flightDate", LocalDate.class);
        flightDateAttributeBuilder.setProperty(new Property<FlightSubscriptionEntity, LocalDate>()
        {

            @Override
            public LocalDate get(FlightSubscriptionEntity item)
            {
                return item.flightDate;
            }

            @Override
            public void set(FlightSubscriptionEntity item, LocalDate value)
            {
                item.flightDate = value;
            }
        });
        flightDateAttributeBuilder.setPropertyName("getFlightDate");
        flightDateAttributeBuilder.setPropertyState(new Property<FlightSubscriptionEntity, PropertyState>()
        {

            @Override
            public PropertyState get(FlightSubscriptionEntity item)
            {
                return item.flightDateState;
            }

            @Override
            public void set(FlightSubscriptionEntity item, PropertyState value)
            {
                item.flightDateState = value;
            }
        });
        flightDateAttributeBuilder.setGenerated(false);
        flightDateAttributeBuilder.setReadOnly(false);
        flightDateAttributeBuilder.setLazy(false);
        flightDateAttributeBuilder.setNullable(true);
        flightDateAttributeBuilder.setUnique(false);
        // build() is used here rather than a typed builder, matching the QueryAttribute
        // declaration of flightDateAttribute.
        flightDateAttribute = flightDateAttributeBuilder.build();
        AttributeBuilder<FlightSubscriptionEntity, String> flightNumberAttributeBuilder = new AttributeBuilder<>("flightNumber", String.class);
        flightNumberAttributeBuilder.setProperty(new Property<FlightSubscriptionEntity, String>()
        {

            @Override
            public String get(FlightSubscriptionEntity item)
            {
                return item.flightNumber;
            }

            @Override
            public void set(FlightSubscriptionEntity item, String value)
            {
                item.flightNumber = value;
            }
        });
        flightNumberAttributeBuilder.setPropertyName("getFlightNumber");
        flightNumberAttributeBuilder.setPropertyState(new Property<FlightSubscriptionEntity, PropertyState>()
        {

            @Override
            public PropertyState get(FlightSubscriptionEntity item)
            {
                return item.flightNumberState;
            }

            @Override
            public void set(FlightSubscriptionEntity item, PropertyState value)
            {
                item.flightNumberState = value;
            }
        });
        flightNumberAttributeBuilder.setGenerated(false);
        flightNumberAttributeBuilder.setReadOnly(false);
        flightNumberAttributeBuilder.setLazy(false);
        flightNumberAttributeBuilder.setNullable(true);
        flightNumberAttributeBuilder.setUnique(false);
        flightNumberAttribute = flightNumberAttributeBuilder.buildString();
        TypeBuilder<FlightSubscriptionEntity> flightSubscriptionTypeBuilder = new TypeBuilder<>
                (FlightSubscriptionEntity.class, "flight_subscription");
        // Links the entity to the FlightSubscriptionData interface it implements.
        flightSubscriptionTypeBuilder.setBaseType(FlightSubscriptionData.class);
        // Cacheable lets the store keep loaded instances in its entity cache, so repeated lookups
        // by key can return the same object.
        flightSubscriptionTypeBuilder.setCacheable(true);
        flightSubscriptionTypeBuilder.setImmutable(false);
        flightSubscriptionTypeBuilder.setReadOnly(false);
        flightSubscriptionTypeBuilder.setStateless(false);
        flightSubscriptionTypeBuilder.setView(false);
        // requery calls this factory to create an empty instance for each row it reads.
        flightSubscriptionTypeBuilder.setFactory(new Supplier<FlightSubscriptionEntity>()
        {

            @Override
            public FlightSubscriptionEntity get()
            {
                return new FlightSubscriptionEntity();
            }
        });
        // Gives requery the proxy of a given instance, which it uses to read and write that
        // entity's attributes.
        flightSubscriptionTypeBuilder.setProxyProvider(new Function<FlightSubscriptionEntity, EntityProxy<FlightSubscriptionEntity>>()
        {

            @Override
            public EntityProxy<FlightSubscriptionEntity> apply(FlightSubscriptionEntity item)
            {
                return item.proxy;
            }
        });
        // The type registers all four attributes; an attribute left out here would not be mapped
        // to a column.
        flightSubscriptionTypeBuilder.addAttribute(flightDateAttribute);
        flightSubscriptionTypeBuilder.addAttribute(mobileIdAttribute);
        flightSubscriptionTypeBuilder.addAttribute(idAttribute);
        flightSubscriptionTypeBuilder.addAttribute(flightNumberAttribute);
        flightSubscriptionType = flightSubscriptionTypeBuilder.build();
    }
}
