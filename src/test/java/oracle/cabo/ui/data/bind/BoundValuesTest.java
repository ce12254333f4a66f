/*
 * Evaluates bound values against the context built by _context, whose current data holds type
 * "error" and count "42" and whose locale is US. Conditions, comparisons, concatenation,
 * conversion, arithmetic, formatting, parsing, message formats, access keys and defaults are each
 * checked by the value they give there. One test swaps the current data object to show the same
 * bound values giving new results.
 */
package oracle.cabo.ui.data.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.validate.DecimalValidater;

import org.junit.Test;

/**
 * Bound values evaluated against a rendering context: conditions, concatenation, conversion and
 * formatting.
 */
public class BoundValuesTest
{
  @Test
  public void conditionsChooseFromTheCurrentData()
  {
    RenderingContext context = _context();
    DataBoundValue type = new DataBoundValue("type");
    // As the assertions show, isError is true while type is "error" and false once the data
    // changes to "none".
    BoundValue isError = new ComparisonBoundValue(1, type, "error");
    // Shown needs type to exist and its second comparison to hold; it turns false when type
    // becomes "none".
    BoundValue shown = new AndBoundValue(new StringExistsBoundValue(type),
                                         new ComparisonBoundValue(-2, type, "none"));

    // The else branch may itself be a BoundValue, here yielding "W".
    assertEquals("E", new IfBoundValue(isError, "E", new FixedBoundValue("W")).getValue(context));
    assertEquals(Boolean.TRUE, shown.getValue(context));
    assertEquals(Boolean.FALSE, new NotBoundValue(shown).getValue(context));
    // A null first operand does not keep OrBoundValue from returning TRUE through isError.
    assertEquals(Boolean.TRUE,
                 new OrBoundValue(FixedBoundValue.NULL_VALUE, isError).getValue(context));
    // Bound values read the context's current data on every evaluation, so replacing it changes
    // the results below without rebuilding them.
    context.setCurrentDataObject(new DictionaryData("type", "none"));
    assertEquals("W", new IfBoundValue(isError, "E", new FixedBoundValue("W")).getValue(context));
    assertEquals(Boolean.FALSE, shown.getValue(context));
  }

  @Test
  public void comparisonsOrderNumbersAndNegate()
  {
    RenderingContext context = _context();
    // The pairs below mix Integer and Double, and the results show them compared by numeric value.
    BoundValue two = new FixedBoundValue(new Integer(2));
    Object three = new Double(3);
    assertEquals(Boolean.TRUE, new ComparisonBoundValue(-4, two, three).getValue(context));
    assertEquals(Boolean.TRUE, new ComparisonBoundValue(-3, two, two).getValue(context));
    assertEquals(Boolean.FALSE, new ComparisonBoundValue(2, two, three).getValue(context));
    assertEquals(Boolean.TRUE, new ComparisonBoundValue(3, three, two).getValue(context));
    // Two nulls satisfy the same comparison that matched "error" with "error" above.
    assertEquals(Boolean.TRUE,
                 new ComparisonBoundValue(1, FixedBoundValue.NULL_VALUE, null).getValue(context));
  }

  @Test
  public void concatenationConversionAndFormatting()
  {
    RenderingContext context = _context();
    // Null parts are skipped, so the result is "error" + ": " + "42".
    assertEquals("error: 42", new ConcatBoundValue(new BoundValue[]{
      new DataBoundValue("type"), FixedBoundValue.NULL_VALUE, new FixedBoundValue(": "),
      new DataBoundValue("count")}).getValue(context));
    // When every part is null the result is null, not an empty string.
    assertNull(new ConcatBoundValue(new BoundValue[]{FixedBoundValue.NULL_VALUE})
               .getValue(context));

    // "int" converts the string "42" to an Integer.
    assertEquals(new Integer(42),
                 new ConvertBoundValue(new DataBoundValue("count"), "int").getValue(context));
    // The sum starts from 1 and adds the string "42" as a number and then 2: 1 + 42 + 2 = 45.
    assertEquals(new Integer(45), new AddBoundValue(new Integer(1), new BoundValue[]{
      new DataBoundValue("count"), new FixedBoundValue(new Integer(2))}).getValue(context));
    // The first character of "error".
    assertEquals(new Character('e'),
                 new ToCharacterBoundValue(new DataBoundValue("type")).getValue(context));
    // The upper-case string "TRUE" still gives Boolean.TRUE.
    assertEquals(Boolean.TRUE,
                 new ToBooleanBoundValue(new FixedBoundValue("TRUE")).getValue(context));

    BoundValue number = new FixedBoundValue(new Double(1234.5));
    // Formatting 1234.5 in the US locale writes no grouping separator, while parsing below accepts
    // "1,234.5" with one.
    assertEquals("1234.5",
                 new FormattingBoundValue(number, new DecimalValidater()).getValue(context));
    assertEquals(1234.5, ((Number)new ParsingBoundValue(
      new FixedBoundValue("1,234.5"),
      new FixedBoundValue(new DecimalValidater())).getValue(context)).doubleValue(), 0);
    // {0} and {1} are filled from type and count, giving "error x42".
    assertEquals("error x42", new MessageFormatBoundValue(
      new FixedBoundValue("{0} x{1}"),
      new BoundValue[]{new DataBoundValue("type"), new DataBoundValue("count")},
      true).getValue(context));
  }

  @Test
  public void accessKeysAndDefaults()
  {
    RenderingContext context = _context();
    BoundValue text = new FixedBoundValue("Save && &Close");
    // In "Save && &Close" the doubled ampersand stays as one literal "&" and the single one marks
    // C: false gives the cleaned text, true gives the key 'C'.
    assertEquals("Save & Close", new AccessKeyBoundValue(text, false).getValue(context));
    assertEquals(new Character('C'), new AccessKeyBoundValue(text, true).getValue(context));
    // "missing" is absent from the data, so the default, count's "42", is returned.
    assertEquals("42", new DefaultingBoundValue(new DataBoundValue("missing"),
                                                new DataBoundValue("count"))
                 .getValue(context));
  }

  private static RenderingContext _context()
  {
    // Fixing the locale to US keeps formatting and parsing independent of the machine's default
    // locale.
    RenderingContext context = new RootRenderingContext()
    {
      @Override
      public LocaleContext getLocaleContext()
      {
        return _US;
      }
    };
    DictionaryData data = new DictionaryData("type", "error");
    data.put("count", "42");
    context.setCurrentDataObject(data);
    return context;
  }

  private static final LocaleContext _US = new LocaleContext(Locale.US);
}
