// Shared part of the stand-ins for the CLR VMware probes: selects hosts or VMs, pipes PowerCLI cmdlets,
// keeps the results matching the entities, and answers one item per result, a child per property.
package clr.ixrenix.vmware;

import static clr.ixrenix.IxrenixLibraryUtilities.*;

import clr.host.PSObject;
import clr.host.PowerShell;
import clr.host.XmlDocument;
import clr.ixrenix.EntityObjectStringType;
import java.util.List;
import org.w3c.dom.Element;

class Probe {
    private final PowerShell powerShell;
    private String property;
    private EntityObjectStringType entity;

    private Probe(PowerShell powerShell) {
        this.powerShell = powerShell;
    }

    static Probe VMHost(PowerShell powerShell, EntityObjectStringType host) {
        AddVMHostCommand(powerShell, host);
        return new Probe(powerShell);
    }

    static Probe VM(PowerShell powerShell, EntityObjectStringType vm) {
        AddVMCommand(powerShell, vm);
        return new Probe(powerShell);
    }

    Probe Add(String cmdlet, String... parameter) {
        powerShell.AddCommand(cmdlet);
        if (parameter.length > 0) powerShell.AddParameter(parameter[0], parameter[1]);
        return this;
    }

    /** Keeps the results whose property matches the entity; a null or value-less entity keeps all. */
    Probe Where(String property, EntityObjectStringType entity) {
        this.property = property;
        this.entity = entity;
        return this;
    }

    String Items(String name, String... properties) {
        List<Object> results = powerShell.Invoke();
        if (entity != null && !entity.IsNull()) results.removeIf(r -> ((PSObject) r).get(property) == null || !isMatch(entity, ((PSObject) r).get(property)));
        try {
            XmlDocument doc = new XmlDocument();
            Element root = (Element) doc.dom.appendChild(doc.dom.createElement(name));
            for (Object item : results) {
                Element element = (Element) root.appendChild(doc.dom.createElement("item"));
                for (String property : properties) element.appendChild(GenerateElement(doc, (PSObject) item, property, null, null).dom);
            }
            if (results.isEmpty()) root.appendChild(GenerateNotCollected(doc, "item", "does not exist").dom);
            return doc.getOuterXml();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
