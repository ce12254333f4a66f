/*
 * Supplies the parsers for template elements. One shared instance registers itself for Template in
 * the ui namespace, and getParser maps the import, library and definition names to a new parser
 * per element, so no parser state carries over between elements.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.composite.Template;

/**
 * Default ParserFactory for Templates
 */
public class TemplateParserFactory implements ParserFactory
{
  public static TemplateParserFactory sharedInstance()
  {
    return _sInstance;
  }

  public void registerSelf(ParserManager pm)
  {
    pm.registerFactory(Template.class, 
                       "http://xmlns.oracle.com/uix/ui", 
                       this);
  }

  public NodeParser getParser(
    ParseContext ctx,
    String       namespaceURI,
    String       localName)
  {
    // Each recognized name gets a fresh parser, which matters because TemplateDefinitionParser
    // keeps its state in fields. Any other name returns null.
    if(localName.equals(_IMPORT_NAME))
      return new TemplateImportParser();
    else if(localName.equals(_LIBRARY_NAME))
      return new TemplateLibraryParser();
    else if(localName.equals(_DEFINITION_NAME))
      return new TemplateDefinitionParser();
    
    return null;
  }

  private static final String _LIBRARY_NAME = "templateLibrary";
  private static final String _DEFINITION_NAME = "templateDefinition";
  private static final String _IMPORT_NAME = "templateImport";

  private static final TemplateParserFactory _sInstance = new TemplateParserFactory();
}
