<%@ taglib uri="urn:cabo:ui:jsps:tags" prefix="uix" %>
<uix:document>
  <uix:header text="Example pages">
    <uix:link text="Greeting form" destination="hello.uix"/>
    <uix:link text="People table" destination="uix/people"/>
  </uix:header>
</uix:document>
