<%@ taglib uri="urn:cabo:ui:jsps:tags" prefix="uix" %>
<uix:document>
  <uix:header text="Greetings">
    <uix:styledText id="hello" text="Hello"><% hello.setText(hello.getText() + " from a tag"); %></uix:styledText>
    <uix:link text="Next page" destination="next.jsp"/>
    <uix:rawText text="<b id='raw'>raw "><i>body</i></b></uix:rawText>
    <uix:page expressionLanguage="el"><uix:rawText textBinding="'<u>bound '"><i>body</i></u></uix:rawText></uix:page>
  </uix:header>
  <uix:form name="f">
    <uix:textInput name="who" text="World"/>
    <uix:submitButton text="Go"/>
  </uix:form>
</uix:document>
