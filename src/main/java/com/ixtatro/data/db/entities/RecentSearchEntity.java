/*
 * Maps one saved flight search to a row of the recent_search table through requery's metadata
 * model. Each private field holds one column's value and has a matching PropertyState field. A
 * static attribute per column wraps anonymous Property objects that read and write those two
 * fields directly. The public getters and setters never touch the fields themselves: they pass the
 * attribute to the instance's EntityProxy, which calls back into that attribute's Property. $TYPE
 * gathers all the attributes with a factory and a proxy provider, and it must stay declared after
 * them, because static fields initialize in text order and an earlier $TYPE would add null
 * attributes.
 */
package com.ixtatro.data.db.entities;

import com.ixtatro.domain.core.types.FlightClass;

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

public class RecentSearchEntity implements RecentSearchData, Persistable {

    /**
     * One proxy per instance, built with $TYPE so it knows every attribute. It is transient, so
     * Java serialization skips it. $TYPE is static, so class initialization assigns it before any
     * instance built from outside the class runs this initializer.
     */
    private transient final EntityProxy<RecentSearchEntity> entityProxy = new EntityProxy<>(this, $TYPE);

    /**
     * Takes no arguments and sets nothing, so every column starts null with no recorded state.
     * $TYPE's factory calls this constructor to make blank instances, so removing it or adding
     * parameters would break that factory.
     */
    public RecentSearchEntity() {

    }

    /**
     * Nothing in this class assigns id except Id's Property, and there is no setId. It may be
     * null, since Id is declared nullable.
     */
    private Long id;

    /**
     * Raw storage for the two airport ids. The only direct accessors are the Property objects
     * inside FromAirportId and ToAirportId.
     */
    private Long fromAirportId;
    private Long toAirportId;

    /**
     * The source airport's code, language and name are kept in their own columns beside
     * fromAirportId. Nothing here keeps them in step with that id.
     */
    private String fromAirportIataCode;
    private String fromAirportLanguage;
    private String fromAirportName;

    /**
     * The destination counterpart of the three fields above, with the same lack of any link to
     * toAirportId.
     */
    private String toAirportIataCode;
    private String toAirportLanguage;
    private String toAirportName;

    /**
     * Trip dates as Joda LocalDate values, which carry no time or zone. No check here makes
     * endDate fall on or after startDate, and either date may be null.
     */
    private LocalDate startDate;
    private LocalDate endDate;

    /**
     * Holds the domain enum value. The static attribute of the same name is a different member
     * that only shares the identifier.
     */
    private FlightClass flightClass;

    /**
     * Boxed so that null can mean unset. A caller that unboxes a null getter result into an int
     * gets a NullPointerException.
     */
    private Integer adultsNumber;

    /**
     * Same boxed, nullable rule as adultsNumber. No bound or sign check exists here.
     */
    private Integer childrenNumber;

    /**
     * Same boxed, nullable rule. Nothing relates this count to adultsNumber.
     */
    private Integer infantsNumber;

    @Override
    public Long getId() {
        // Reads through the proxy rather than the field, so the value arrives via Id's Property
        // accessor. Callers can read the key but cannot set it through this class.
        return entityProxy.get(Id);
    }

    @Override
    public Long getFromAirportId() {
        // Example: after setFromAirportId(42L), the proxy calls FromAirportId's Property.set,
        // which stores 42 in fromAirportId. This get then routes back through Property.get and
        // returns 42.
        return entityProxy.get(FromAirportId);
    }

    public void setFromAirportId(Long fromAirportId) {
        // The qualified and unqualified attribute names resolve to the same static constant. Going
        // through the proxy rather than assigning the field lets requery record a modified state
        // for the column alongside the value.
        this.entityProxy.set(RecentSearchEntity.FromAirportId, fromAirportId);
    }

    @Override
    public Long getToAirportId() {
        // Same proxy path as getFromAirportId, but through the ToAirportId attribute. It returns
        // null until a value is set or loaded.
        return entityProxy.get(ToAirportId);
    }

    public void setToAirportId(Long toAirportId) {
        // Writes through ToAirportId's Property. A null value is accepted, matching
        // setNullable(true).
        this.entityProxy.set(RecentSearchEntity.ToAirportId, toAirportId);
    }

    public @Override String getFromAirportIataCode() {
        // Returns whatever string the proxy holds for the column. No case or length normalization
        // happens here.
        return entityProxy.get(FromAirportIataCode);
    }

    public void setFromAirportIataCode(String value) {
        // Null is accepted, matching setNullable(true) on the attribute. No format or length check
        // is applied to the code.
        entityProxy.set(FromAirportIataCode, value);
    }

    public @Override String getFromAirportLanguage() {
        // Proxy read of the source airport's language column.
        return entityProxy.get(FromAirportLanguage);
    }

    public void setFromAirportLanguage(String value) {
        // Stored as given. Nothing ties the value to the airport name set separately.
        entityProxy.set(FromAirportLanguage, value);
    }

    public @Override String getFromAirportName() {
        // Proxy read of the source airport's display name.
        return entityProxy.get(FromAirportName);
    }

    public void setFromAirportName(String value) {
        // Overwrites the name independently of fromAirportId and fromAirportIataCode.
        entityProxy.set(FromAirportName, value);
    }

    public @Override String getToAirportIataCode() {
        // Proxy read of the destination code column.
        return entityProxy.get(ToAirportIataCode);
    }

    public void setToAirportIataCode(String value) {
        // Null is accepted, and no format check is applied, the same as the source code setter.
        entityProxy.set(ToAirportIataCode, value);
    }

    public @Override String getToAirportLanguage() {
        // Proxy read of the destination language column.
        return entityProxy.get(ToAirportLanguage);
    }

    public void setToAirportLanguage(String value) {
        // Stored as given through ToAirportLanguage's Property.
        entityProxy.set(ToAirportLanguage, value);
    }

    public @Override String getToAirportName() {
        // Proxy read of the destination airport name.
        return entityProxy.get(ToAirportName);
    }

    public void setToAirportName(String value) {
        // Same path as the other string setters: the proxy hands the value to ToAirportName's
        // Property, which writes toAirportName.
        entityProxy.set(ToAirportName, value);

    }

    public @Override LocalDate getStartDate() {
        // Returns the LocalDate held for the column, or null if none was set.
        return entityProxy.get(StartDate);
    }

    public void setStartDate(LocalDate value) {
        // No ordering check against endDate is made here.
        entityProxy.set(StartDate, value);
    }

    public @Override LocalDate getEndDate() {
        // Proxy read of endDate.
        return entityProxy.get(EndDate);
    }

    public void setEndDate(LocalDate value) {
        // Any date, including one before startDate, or null is stored unchanged.
        entityProxy.set(EndDate, value);
    }

    public @Override FlightClass getFlightClass() {
        // Inside a method body, FlightClass names the static attribute, not the enum type. A
        // variable name shadows a type name in an expression, so this unqualified identifier
        // resolves to the attribute.
        return entityProxy.get(FlightClass);
    }

    public void setFlightClass(FlightClass value) {
        // The same name resolution applies here: the first argument is the attribute, and value is
        // the enum instance.
        entityProxy.set(FlightClass, value);
    }

    public @Override Integer getAdultsNumber() {
        // Returns a boxed Integer that may be null. Unboxing must guard against that.
        return entityProxy.get(AdultsNumber);
    }

    public void setAdultsNumber(Integer value) {
        // No bounds check is made, so zero, negative or null counts are stored as given.
        entityProxy.set(AdultsNumber, value);

    }

    @Override
    public Integer getChildrenNumber() {
        // Proxy read of childrenNumber, possibly null.
        return entityProxy.get(ChildrenNumber);
    }

    public void setChildrenNumber(Integer childrenNumber) {
        // No check relates children to adults, and any Integer, including null, is accepted.
        this.entityProxy.set(RecentSearchEntity.ChildrenNumber, childrenNumber);
    }

    @Override
    public Integer getInfantsNumber() {
        // Proxy read of infantsNumber, possibly null.
        return entityProxy.get(InfantsNumber);
    }

    public void setInfantsNumber(Integer infantsNumber) {
        // Stored as given, and no limit against adultsNumber is enforced.
        this.entityProxy.set(RecentSearchEntity.InfantsNumber, infantsNumber);
    }

    @Override
    public boolean equals(Object o) {
        // Two entities are equal only when their proxies compare equal. Delegating both equals and
        // hashCode to the proxy keeps the two consistent, and changing one without the other would
        // break hash-based collections.
        return o instanceof RecentSearchEntity && ((RecentSearchEntity) o).entityProxy.equals(entityProxy);
    }

    @Override
    public int hashCode() {
        // Must stay paired with equals above, since both defer to the same proxy.
        return entityProxy.hashCode();
    }

    @Override
    public String toString() {
        // The text is whatever the proxy produces. This class adds no formatting.
        return entityProxy.toString();
    }

    /**
     * The string "fromAirportId" is the attribute name. The first Property reaches the value
     * field, the second reaches its PropertyState field, and setPropertyName names the getter.
     * Unlike Id, this attribute is not a key, not generated, and accepts null.
     */
    public static final NumericAttribute<RecentSearchEntity, Long> FromAirportId = new AttributeBuilder<RecentSearchEntity, Long>("fromAirportId", Long.class)
            .setProperty(new Property<RecentSearchEntity, Long>() {
                @Override
                public Long get(RecentSearchEntity object) {
                    // Reads the raw field and bypasses the proxy. Calling getFromAirportId here
                    // instead would loop back into this same Property without end.
                    return object.fromAirportId;
                }

                @Override
                public void set(RecentSearchEntity object, Long value) {
                    // A direct field write, and the final step that entityProxy.set reaches.
                    object.fromAirportId = value;
                }
            })
            .setPropertyName("getFromAirportId")
            .setPropertyState(new Property<RecentSearchEntity, PropertyState>() {
                @Override
                public PropertyState get(RecentSearchEntity object) {
                    // The proxy reads this column's state through this accessor. Each column
                    // therefore needs its own state field, and sharing one would mix the states of
                    // different columns.
                    return object.$fromAirportId_state;
                }

                @Override
                public void set(RecentSearchEntity object, PropertyState value) {
                    // The state is stored exactly as the proxy passes it in.
                    object.$fromAirportId_state = value;
                }
            }).setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildNumeric();

    /**
     * Starts null until the proxy writes a state through the accessor above.
     */
    private PropertyState $fromAirportId_state;

    /**
     * Same shape as FromAirportId, pointing at toAirportId and $toAirportId_state instead.
     */
    public static final NumericAttribute<RecentSearchEntity, Long> ToAirportId = new AttributeBuilder<RecentSearchEntity, Long>("toAirportId", Long.class)
            .setProperty(new Property<RecentSearchEntity, Long>() {
                @Override
                public Long get(RecentSearchEntity object) {
                    // Raw field read, kept off the proxy to avoid recursion through
                    // getToAirportId.
                    return object.toAirportId;
                }

                @Override
                public void set(RecentSearchEntity object, Long value) {
                    // Raw field write, reached from setToAirportId via the proxy.
                    object.toAirportId = value;
                }
            })
            .setPropertyName("getToAirportId")
            .setPropertyState(new Property<RecentSearchEntity, PropertyState>() {
                @Override
                public PropertyState get(RecentSearchEntity object) {
                    // This column's own state slot, read by the proxy.
                    return object.$toAirportId_state;
                }

                @Override
                public void set(RecentSearchEntity object, PropertyState value) {
                    object.$toAirportId_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildNumeric();

    /**
     * Written only through the state accessor in ToAirportId.
     */
    private PropertyState $toAirportId_state;

    /**
     * In this class each attribute kind always ends with the same closing call: string attributes
     * with buildString, numeric ones with buildNumeric, and query ones with build. Keep that
     * pairing when changing an attribute's declared kind.
     */
    public static final StringAttribute<RecentSearchEntity, String> FromAirportIataCode = new AttributeBuilder<RecentSearchEntity, String>("fromAirportIataCode", String.class)
            .setProperty(new Property<RecentSearchEntity, String>() {
                @Override
                public String get(RecentSearchEntity object) {
                    // Raw read of the source code field. It must not call the getter, which would
                    // re-enter the proxy.
                    return object.fromAirportIataCode;
                }

                @Override
                public void set(RecentSearchEntity object, String value) {
                    // The end point of setFromAirportIataCode.
                    object.fromAirportIataCode = value;
                }
            }).setPropertyName("getFromAirportIataCode")
            .setPropertyState(new Property<RecentSearchEntity, PropertyState>() {
                @Override
                public PropertyState get(RecentSearchEntity object) {
                    // Each string column has its own state field, reached only through its own
                    // attribute.
                    return object.$fromAirportIataCode_state;
                }

                @Override
                public void set(RecentSearchEntity object, PropertyState value) {
                    object.$fromAirportIataCode_state = value;
                }
            }).setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Written only by the accessor in FromAirportIataCode.
     */
    private PropertyState $fromAirportIataCode_state;

    /**
     * The attribute name "fromAirportLanguage" and the getter name given below both belong to the
     * same language column.
     */
    public static final StringAttribute<RecentSearchEntity, String> FromAirportLanguage = new AttributeBuilder<RecentSearchEntity, String>("fromAirportLanguage", String.class)
            .setProperty(new Property<RecentSearchEntity, String>() {
                @Override
                public String get(RecentSearchEntity object) {
                    // Raw read, with no proxy involved.
                    return object.fromAirportLanguage;
                }

                @Override
                public void set(RecentSearchEntity object, String value) {
                    // Raw write, reached from setFromAirportLanguage.
                    object.fromAirportLanguage = value;
                }
            }).setPropertyName("getFromAirportLanguage")
            .setPropertyState(new Property<RecentSearchEntity, PropertyState>() {
                @Override
                public PropertyState get(RecentSearchEntity object) {
                    return object.$fromAirportLanguage_state;
                }

                @Override
                public void set(RecentSearchEntity object, PropertyState value) {
                    object.$fromAirportLanguage_state = value;
                }
            }).setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * The language column's own state slot.
     */
    private PropertyState $fromAirportLanguage_state;

    /**
     * Same string attribute pattern, tied to fromAirportName and its state field.
     */
    public static final StringAttribute<RecentSearchEntity, String> FromAirportName = new AttributeBuilder<RecentSearchEntity, String>("fromAirportName", String.class)
            .setProperty(new Property<RecentSearchEntity, String>() {
                @Override
                public String get(RecentSearchEntity object) {
                    // Raw read of the name field.
                    return object.fromAirportName;
                }

                @Override
                public void set(RecentSearchEntity object, String value) {
                    // Raw write, reached from setFromAirportName.
                    object.fromAirportName = value;
                }
            }).setPropertyName("getFromAirportName")
            .setPropertyState(new Property<RecentSearchEntity, PropertyState>() {
                @Override
                public PropertyState get(RecentSearchEntity object) {
                    return object.$fromAirportName_state;
                }

                @Override
                public void set(RecentSearchEntity object, PropertyState value) {
                    object.$fromAirportName_state = value;
                }
            }).setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * The name column's state slot, written only through FromAirportName.
     */
    private PropertyState $fromAirportName_state;

    /**
     * Destination code attribute. Its accessors must point at the to- fields, not the from-
     * fields, or the two columns would swap values.
     */
    public static final StringAttribute<RecentSearchEntity, String> ToAirportIataCode = new AttributeBuilder<RecentSearchEntity, String>("toAirportIataCode", String.class)
            .setProperty(new Property<RecentSearchEntity, String>() {
                @Override
                public String get(RecentSearchEntity object) {
                    // Raw read of toAirportIataCode.
                    return object.toAirportIataCode;
                }

                @Override
                public void set(RecentSearchEntity object, String value) {
                    // Raw write of toAirportIataCode.
                    object.toAirportIataCode = value;
                }
            }).setPropertyName("getToAirportIataCode")
            .setPropertyState(new Property<RecentSearchEntity, PropertyState>() {
                @Override
                public PropertyState get(RecentSearchEntity object) {
                    return object.$toAirportIataCode_state;
                }

                @Override
                public void set(RecentSearchEntity object, PropertyState value) {
                    object.$toAirportIataCode_state = value;
                }
            }).setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Written only through ToAirportIataCode's state accessor.
     */
    private PropertyState $toAirportIataCode_state;

    /**
     * Destination language attribute, following the same pattern.
     */
    public static final StringAttribute<RecentSearchEntity, String> ToAirportLanguage = new AttributeBuilder<RecentSearchEntity, String>("toAirportLanguage", String.class)
            .setProperty(new Property<RecentSearchEntity, String>() {
                @Override
                public String get(RecentSearchEntity object) {
                    // Raw read of toAirportLanguage.
                    return object.toAirportLanguage;
                }

                @Override
                public void set(RecentSearchEntity object, String value) {
                    // Raw write of toAirportLanguage.
                    object.toAirportLanguage = value;
                }
            }).setPropertyName("getToAirportLanguage")
            .setPropertyState(new Property<RecentSearchEntity, PropertyState>() {
                @Override
                public PropertyState get(RecentSearchEntity object) {
                    return object.$toAirportLanguage_state;
                }

                @Override
                public void set(RecentSearchEntity object, PropertyState value) {
                    object.$toAirportLanguage_state = value;
                }
            }).setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * State slot for the destination language column.
     */
    private PropertyState $toAirportLanguage_state;

    /**
     * Destination name attribute, following the same pattern.
     */
    public static final StringAttribute<RecentSearchEntity, String> ToAirportName = new AttributeBuilder<RecentSearchEntity, String>("toAirportName", String.class)
            .setProperty(new Property<RecentSearchEntity, String>() {
                @Override
                public String get(RecentSearchEntity object) {
                    // Raw read of toAirportName.
                    return object.toAirportName;
                }

                @Override
                public void set(RecentSearchEntity object, String value) {
                    // Raw write, reached from setToAirportName.
                    object.toAirportName = value;
                }
            }).setPropertyName("getToAirportName")
            .setPropertyState(new Property<RecentSearchEntity, PropertyState>() {
                @Override
                public PropertyState get(RecentSearchEntity object) {
                    return object.$toAirportName_state;
                }

                @Override
                public void set(RecentSearchEntity object, PropertyState value) {
                    object.$toAirportName_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * State slot for the destination name column.
     */
    private PropertyState $toAirportName_state;

    /**
     * Uses the same Property pair as the columns above, with LocalDate.class passed to the builder
     * as the value class.
     */
    public static final QueryAttribute<RecentSearchEntity, LocalDate> StartDate = new AttributeBuilder<RecentSearchEntity, LocalDate>("startDate", LocalDate.class)
            .setProperty(new Property<RecentSearchEntity, LocalDate>() {
                @Override
                public LocalDate get(RecentSearchEntity object) {
                    // Raw read of startDate.
                    return object.startDate;
                }

                @Override
                public void set(RecentSearchEntity object, LocalDate value) {
                    // Raw write of startDate.
                    object.startDate = value;
                }
            })
            .setPropertyName("getStartDate")
            .setPropertyState(new Property<RecentSearchEntity, PropertyState>() {
                @Override
                public PropertyState get(RecentSearchEntity object) {
                    return object.$startDate_state;
                }

                @Override
                public void set(RecentSearchEntity object, PropertyState value) {
                    object.$startDate_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * State slot for startDate.
     */
    private PropertyState $startDate_state;

    /**
     * Mirrors StartDate for the end of the trip.
     */
    public static final QueryAttribute<RecentSearchEntity, LocalDate> EndDate = new AttributeBuilder<RecentSearchEntity, LocalDate>("endDate", LocalDate.class)
            .setProperty(new Property<RecentSearchEntity, LocalDate>() {
                @Override
                public LocalDate get(RecentSearchEntity object) {
                    // Raw read of endDate.
                    return object.endDate;
                }

                @Override
                public void set(RecentSearchEntity object, LocalDate value) {
                    // Raw write of endDate.
                    object.endDate = value;
                }
            })
            .setPropertyName("getEndDate")
            .setPropertyState(new Property<RecentSearchEntity, PropertyState>() {
                @Override
                public PropertyState get(RecentSearchEntity object) {
                    return object.$endDate_state;
                }

                @Override
                public void set(RecentSearchEntity object, PropertyState value) {
                    object.$endDate_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * State slot for endDate.
     */
    private PropertyState $endDate_state;

    /**
     * Here FlightClass.class and the generic argument name the enum type, because .class and type
     * arguments are type contexts. Only in expressions does the name resolve to this field.
     */
    public static final QueryAttribute<RecentSearchEntity, FlightClass> FlightClass = new AttributeBuilder<RecentSearchEntity, FlightClass>("flightClass", FlightClass.class)
            .setProperty(new Property<RecentSearchEntity, FlightClass>() {
                @Override
                public FlightClass get(RecentSearchEntity object) {
                    // Returns the stored enum constant, or null.
                    return object.flightClass;
                }

                @Override
                public void set(RecentSearchEntity object, FlightClass value) {
                    // Raw write of the enum field.
                    object.flightClass = value;
                }
            })
            .setPropertyName("getFlightClass")
            .setPropertyState(new Property<RecentSearchEntity, PropertyState>() {
                @Override
                public PropertyState get(RecentSearchEntity object) {
                    return object.$flightClass_state;
                }

                @Override
                public void set(RecentSearchEntity object, PropertyState value) {
                    object.$flightClass_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();


    /**
     * State slot for the flight class column.
     */
    private PropertyState $flightClass_state;

    /**
     * The attribute name and value class are split over two lines. Integer.class must match the
     * Integer type argument.
     */
    public static final NumericAttribute<RecentSearchEntity, Integer> AdultsNumber = new AttributeBuilder<RecentSearchEntity, Integer>("adultsNumber",
            Integer.class)
            .setProperty(new Property<RecentSearchEntity, Integer>() {
                @Override
                public Integer get(RecentSearchEntity object) {
                    // Raw read of adultsNumber.
                    return object.adultsNumber;
                }

                @Override
                public void set(RecentSearchEntity object, Integer value) {
                    // Raw write of adultsNumber.
                    object.adultsNumber = value;
                }
            })
            .setPropertyName("getAdultsNumber")
            .setPropertyState(new Property<RecentSearchEntity, PropertyState>() {
                @Override
                public PropertyState get(RecentSearchEntity object) {
                    return object.$adultsNumber_state;
                }

                @Override
                public void set(RecentSearchEntity object, PropertyState value) {
                    object.$adultsNumber_state = value;
                }
            }).setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildNumeric();

    /**
     * State slot for adultsNumber.
     */
    private PropertyState $adultsNumber_state;

    /**
     * Same numeric pattern as AdultsNumber, bound to childrenNumber.
     */
    public static final NumericAttribute<RecentSearchEntity, Integer> ChildrenNumber = new AttributeBuilder<RecentSearchEntity, Integer>("childrenNumber",
            Integer.class)
            .setProperty(new Property<RecentSearchEntity, Integer>() {
                @Override
                public Integer get(RecentSearchEntity object) {
                    // Raw read of childrenNumber.
                    return object.childrenNumber;
                }

                @Override
                public void set(RecentSearchEntity object, Integer value) {
                    // Raw write of childrenNumber.
                    object.childrenNumber = value;
                }
            })
            .setPropertyName("getChildrenNumber")
            .setPropertyState(new Property<RecentSearchEntity, PropertyState>() {
                @Override
                public PropertyState get(RecentSearchEntity object) {
                    return object.$childrenNumber_state;
                }

                @Override
                public void set(RecentSearchEntity object, PropertyState value) {
                    object.$childrenNumber_state = value;
                }
            }).setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildNumeric();

    /**
     * State slot for childrenNumber.
     */
    private PropertyState $childrenNumber_state;

    /**
     * Same numeric pattern, bound to infantsNumber.
     */
    public static final NumericAttribute<RecentSearchEntity, Integer> InfantsNumber = new AttributeBuilder<RecentSearchEntity, Integer>("infantsNumber",
            Integer.class)
            .setProperty(new Property<RecentSearchEntity, Integer>() {
                @Override
                public Integer get(RecentSearchEntity object) {
                    // Raw read of infantsNumber.
                    return object.infantsNumber;
                }

                @Override
                public void set(RecentSearchEntity object, Integer value) {
                    // Raw write of infantsNumber.
                    object.infantsNumber = value;
                }
            })
            .setPropertyName("getInfantsNumber")
            .setPropertyState(new Property<RecentSearchEntity, PropertyState>() {
                @Override
                public PropertyState get(RecentSearchEntity object) {
                    return object.$infantsNumber_state;
                }

                @Override
                public void set(RecentSearchEntity object, PropertyState value) {
                    object.$infantsNumber_state = value;
                }
            }).setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildNumeric();

    /**
     * State slot for infantsNumber.
     */
    private PropertyState $infantsNumber_state;

    /**
     * The flag chain for Id differs from every other attribute here. setGenerated and setReadOnly get
     * true where the rest pass false, and there is an extra setKey(true). Copying this chain
     * onto a plain column, or another attribute's chain onto a key, carries those differences
     * across.
     */
    public static final NumericAttribute<RecentSearchEntity, Long> Id = new AttributeBuilder<RecentSearchEntity, Long>("id", Long.class)
            .setProperty(new Property<RecentSearchEntity, Long>() {
                @Override
                public Long get(RecentSearchEntity object) {
                    // Raw read of the key, reached from getId via the proxy.
                    return object.id;
                }

                @Override
                public void set(RecentSearchEntity object, Long value) {
                    // The only write path for id in this class, used when the proxy sets the key.
                    object.id = value;
                }
            })
            .setPropertyName("getId")
            .setPropertyState(new Property<RecentSearchEntity, PropertyState>() {
                @Override
                public PropertyState get(RecentSearchEntity object) {
                    // State slot access for the key column.
                    return object.$id_state;
                }

                @Override
                public void set(RecentSearchEntity object, PropertyState value) {
                    object.$id_state = value;
                }
            })
            .setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false)
            .buildNumeric();

    /**
     * Written only through Id's state accessor.
     */
    private PropertyState $id_state;

    // Type metadata for the "recent_search" table, built from the attributes above
    public static final Type<RecentSearchEntity> $TYPE =
            new TypeBuilder<>(RecentSearchEntity.class, "recent_search")
                    .setBaseType(RecentSearchData.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false)
                    .setFactory(new Supplier<RecentSearchEntity>() {
                        // Gives requery a way to create empty instances, through the public
                        // no-argument constructor.
                        @Override
                        public RecentSearchEntity get() {
                            return new RecentSearchEntity();
                        }
                    })
                    .setProxyProvider(new Function<RecentSearchEntity, EntityProxy<RecentSearchEntity>>() {
                        @Override
                        public EntityProxy<RecentSearchEntity> apply(RecentSearchEntity entity) {
                            // Returns the instance's own proxy, so the store and this class's
                            // getters and setters share one proxy and one set of states per
                            // entity.
                            return entity.entityProxy;
                        }
                    })
                    .addAttribute(RecentSearchEntity.ToAirportLanguage)
                    .addAttribute(RecentSearchEntity.FromAirportIataCode)
                    .addAttribute(RecentSearchEntity.FromAirportLanguage)
                    .addAttribute(RecentSearchEntity.EndDate)
                    .addAttribute(RecentSearchEntity.StartDate)
                    .addAttribute(RecentSearchEntity.ToAirportIataCode)
                    .addAttribute(RecentSearchEntity.AdultsNumber)
                    .addAttribute(RecentSearchEntity.FromAirportName)
                    .addAttribute(RecentSearchEntity.ToAirportId)
                    .addAttribute(RecentSearchEntity.InfantsNumber)
                    .addAttribute(RecentSearchEntity.Id)
                    .addAttribute(RecentSearchEntity.FlightClass)
                    .addAttribute(RecentSearchEntity.FromAirportId)
                    .addAttribute(RecentSearchEntity.ToAirportName)
                    .addAttribute(RecentSearchEntity.ChildrenNumber)
                    .build();
}
