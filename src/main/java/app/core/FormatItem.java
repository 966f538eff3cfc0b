package app.core;

import java.util.ArrayList;
import java.util.List;

/** One piece of a date-time format's structure (kotlinx-datetime's format structures). */
public interface FormatItem {
}

/** A single field directive or literal text. */
final class BasicStructure implements FormatItem {
    final Object directive;

    BasicStructure(Object directive) {
        this.directive = directive;
    }
}

/** A piece that carries the sign of the whole group it wraps. */
final class WrappedStructure implements FormatItem {
    final FormatItem inner;

    WrappedStructure(FormatItem inner) {
        this.inner = inner;
    }
}

/** Pieces in sequence. */
final class CompositeStructure implements FormatItem {
    final List<FormatItem> items;

    CompositeStructure(List<FormatItem> items) {
        this.items = items;
    }
}

/** A main format plus other formats also accepted when parsing. */
final class AlternativesStructure implements FormatItem {
    final FormatItem main;
    final List<FormatItem> alternatives;

    AlternativesStructure(FormatItem main, List<FormatItem> alternatives) {
        this.main = main;
        this.alternatives = alternatives;
    }
}

/** An offset's hours field, zero-padded to minDigits. */
final class LeadingDirective {
    final int minDigits;

    LeadingDirective(int minDigits) {
        this.minDigits = minDigits;
    }
}

/** An offset's minutes-of-hour field, zero-padded to minDigits. */
final class TrailingDirective {
    final int minDigits;

    TrailingDirective(int minDigits) {
        this.minDigits = minDigits;
    }
}

/** A calendar field (year, month number) with its minimum digits. */
final class DateDirective {
    final String field;
    final int minDigits;

    DateDirective(String field, int minDigits) {
        this.field = field;
        this.minDigits = minDigits;
    }
}

/** A format's pieces as they are appended. */
class FormatItemList {
    public final ArrayList<FormatItem> items;

    FormatItemList(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    void add(FormatItem item) {
        items.add(item);
    }

    CompositeStructure build() {
        return new CompositeStructure(new ArrayList<>(items));
    }
}

final class ListAccumulator extends FormatItemList {
    ListAccumulator(int capacity) {
        super(capacity);
    }
}

final class BuilderState extends FormatItemList {
    BuilderState(int capacity) {
        super(capacity);
    }
}

/** A builder of one format block, applied to a fresh builder. */
interface FormatAction {
    void apply(ItemListOwner builder);
}

interface StructureBuilder extends ItemListBuilder {
}

/** The offset format builder behind the built-in offset formats. */
final class DefaultStructureBuilder implements StructureBuilder {
    private final FormatItemList delegate;

    DefaultStructureBuilder(FormatItemList delegate) {
        this.delegate = delegate;
    }

    public ItemListBuilder fresh() {
        return new DefaultStructureBuilder(new ListAccumulator(4));
    }

    public FormatItemList getDelegate() {
        return delegate;
    }

    public void appendTo(FormatItem item) {
        delegate.add(item);
    }
}

/** The year-month format builder. */
final class DateFormatBuilder implements ItemListBuilder {
    private final FormatItemList delegate;

    DateFormatBuilder(FormatItemList delegate) {
        this.delegate = delegate;
    }

    public ItemListBuilder fresh() {
        return new DateFormatBuilder(new BuilderState(4));
    }

    public FormatItemList getDelegate() {
        return delegate;
    }

    public void appendTo(FormatItem item) {
        delegate.add(item);
    }
}

/** The format DSL's steps. */
final class FormatSyntax {
    static void appendChar(ItemListOwner builder, char c) {
        builder.appendTo(new BasicStructure(String.valueOf(c)));
    }

    /** Formats with primary; parses primary or any of the alternatives. */
    static void appendAlternatives(ItemListOwner builder, FormatAction[] alternatives, FormatAction primary) {
        List<FormatItem> others = new ArrayList<>();
        for (FormatAction alternative : alternatives) {
            ItemListBuilder b = builder.fresh();
            alternative.apply(b);
            others.add(b.build());
        }
        ItemListBuilder main = builder.fresh();
        primary.apply(main);
        builder.appendTo(new AlternativesStructure(main.build(), others));
    }
}

final class FormatChars {
    static void appendChar(ItemListOwner builder, char c) {
        FormatSyntax.appendChar(builder, c);
    }
}

final class FormatFields {
    static void appendLeading(ItemListOwner builder) {
        builder.appendTo(new WrappedStructure(new BasicStructure(new LeadingDirective(2))));
    }

    static void appendTrailing(ItemListOwner builder) {
        builder.appendTo(new BasicStructure(new TrailingDirective(2)));
    }
}

final class DateFormatSteps {
    static void appendYear(ItemListOwner builder) {
        builder.appendTo(new BasicStructure(new DateDirective("year", 4)));
    }

    static void appendMonthNumber(ItemListOwner builder) {
        builder.appendTo(new BasicStructure(new DateDirective("monthNumber", 2)));
    }
}

final class PatternFormatter {
    static void configure(ItemListOwner builder, Factory[] alternatives, Factory primary) {
        FormatAction[] actions = new FormatAction[alternatives.length];
        for (int i = 0; i < alternatives.length; i++) {
            actions[i] = alternatives[i]::apply;
        }
        FormatSyntax.appendAlternatives(builder, actions, primary::apply);
    }
}

/** Format blocks by index: the "z" alternative and the hours-minutes main blocks of the offset formats. */
final class IndexedFactory implements Factory {
    final int index;

    IndexedFactory(int index) {
        this.index = index;
    }

    public Object apply(Object builder) {
        ItemListOwner b = (ItemListOwner) builder;
        if (index == 6 || index == 12) {
            b.appendTo(new BasicStructure("z"));
        } else {
            FormatFields.appendLeading(b);
            if (index == 13) {
                FormatSyntax.appendChar(b, ':');
            }
            FormatFields.appendTrailing(b);
        }
        return kotlin.Unit.INSTANCE;
    }
}

final class IndexedFormatAction implements FormatAction {
    final int index;

    IndexedFormatAction(int index) {
        this.index = index;
    }

    public void apply(ItemListOwner builder) {
        if (index == 24) {
            builder.appendTo(new BasicStructure("z"));
        } else {
            builder.appendTo(new BasicStructure("Z"));
        }
    }
}

/** A built format over its structure. */
final class CompiledFormat {
    final CompositeStructure structure;

    CompiledFormat(CompositeStructure structure) {
        this.structure = structure;
    }
}

final class StructuredFormat {
    final CompositeStructure structure;

    StructuredFormat(CompositeStructure structure) {
        this.structure = structure;
    }
}

final class CompiledDateFormat {
    final CompositeStructure structure;
    final int kind;

    CompiledDateFormat(CompositeStructure structure, int kind) {
        this.structure = structure;
        this.kind = kind;
    }
}


/** The shared ISO offset format ("+HH:MM", "Z" accepted when parsing). */
final class SharedFormats {
    static final CompiledFormat DEFAULT = (CompiledFormat) new SwitchProvider(3).provide();
}
