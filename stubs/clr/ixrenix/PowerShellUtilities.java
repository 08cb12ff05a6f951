// Stand-in for the CLR PowerShellUtilities of the registered assembly: runs commands, script blocks,
// scripts, modules and pipelines on one PowerShell (the host stand-in).
package clr.ixrenix;

import clr.host.PSObject;
import clr.host.PowerShell;
import clr.host.XmlDocument;
import clr.ixrenix.wrappers.PowerShellCommandDictionary;
import clr.ixrenix.wrappers.StringDictionary;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.w3c.dom.Element;

public class PowerShellUtilities {
    private final PowerShell powerShell;

    public PowerShellUtilities(PowerShell powerShell) {
        this.powerShell = powerShell;
    }

    public PowerShellUtilities() {
        this(PowerShell.Create());
    }

    public PowerShell GetPowerShell() {
        return powerShell;
    }

    public List<?>[][] InvokePowerShellForObjects(String command) {
        return new List<?>[][] {{powerShell.AddScript(command).Invoke()}};
    }

    /** Each output object as PowerShell's ConvertTo-Xml writes it. */
    public List<?>[][] InvokePowerShellForXml(String command) throws Exception {
        List<XmlDocument> documents = new ArrayList<>();
        for (Object output : powerShell.AddScript(command).Invoke()) {
            XmlDocument document = new XmlDocument();
            Element object = document.dom.createElement("Object");
            document.dom.appendChild(document.dom.createElement("Objects")).appendChild(object);
            if (!(output instanceof PSObject)) object.setTextContent(String.valueOf(output));
            else for (Map.Entry<String, String> property : ((PSObject) output).properties.entrySet()) {
                Element element = document.dom.createElement("Property");
                element.setAttribute("Name", property.getKey());
                element.setTextContent(property.getValue());
                object.appendChild(element);
            }
            documents.add(document);
        }
        return new List<?>[][] {{documents}};
    }

    public String InvokePowerShell(String command) {
        return powerShell.AddScript(command).InvokeText();
    }

    public String InvokePowerShellScriptBlock(String powerShellScriptBlock) {
        return InvokePowerShell(powerShellScriptBlock);
    }

    public String InvokePowerShellScriptBlock(String[] powerShellScriptBlocks) {
        List<String> outputs = new ArrayList<>();
        for (String block : powerShellScriptBlocks) outputs.add(InvokePowerShellScriptBlock(block));
        return String.join("\n", outputs);
    }

    public void ImportScript(String scriptPath, String scriptName) {
        powerShell.AddCommand("Import-Module").AddParameter("Name", new File(scriptPath, scriptName).getPath()).Invoke();
    }

    /** Imports the script, then calls the function with the dictionary's entries as named parameters. */
    public String ExecuteScriptAndFunction(String scriptPath, String scriptName, String entryFunctionName, StringDictionary argumentList) {
        ImportScript(scriptPath, scriptName);
        powerShell.AddCommand(entryFunctionName);
        argumentList.forEach(powerShell::AddParameter);
        return powerShell.InvokeText();
    }

    public String GetLoadedModulesAndSnapins() {
        return String.join("\n", powerShell.Loaded());
    }

    public boolean LoadModule(String moduleName) {
        return loads("Import-Module", moduleName);
    }

    public boolean LoadSnapin(String snapinName) {
        return loads("Add-PSSnapin", snapinName);
    }

    private boolean loads(String cmdlet, String name) {
        try {
            powerShell.AddCommand(cmdlet).AddParameter("Name", name).Invoke();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The dictionary's commands piped in order with their parameters, then Select-Object of its properties. */
    public String InvokePipeline(PowerShellCommandDictionary obj) {
        obj.forEach((command, parameters) -> {
            powerShell.AddCommand(command);
            if (parameters != null) parameters.forEach(powerShell::AddParameter);
        });
        String[] properties = obj.GetSelectObjectProperties();
        if (properties != null && properties.length > 0) powerShell.AddCommand("Select-Object").AddParameter("Property", properties);
        return powerShell.InvokeText();
    }
}
