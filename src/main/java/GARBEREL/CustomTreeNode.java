/*
 * A Swing tree node labelled with a folder name, carrying a path field the constructor leaves
 * null.
 */
package GARBEREL;

import java.io.File;

import javax.swing.tree.DefaultMutableTreeNode;

public class CustomTreeNode extends DefaultMutableTreeNode
{
    public File path;

    public CustomTreeNode(String folderName)
    {
        super(folderName);
    }
}
