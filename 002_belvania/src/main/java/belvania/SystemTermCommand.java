/*
 * Runs external commands through Runtime.exec and returns their standard output as one string,
 * with a newline after each line read. execute_script reads commands line by line from a file,
 * puts the directory path in front of each argument, and joins the output of all the commands.
 */
package belvania;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SystemTermCommand 
{

	public static String callHarvey(String cmd) throws IOException
	{
	   Runtime runtime = Runtime.getRuntime();
       Process proc = runtime.exec(cmd);           			           
       // Standard output is read to the end before waitFor, which keeps the child process from
       // blocking on a full output pipe. A non-zero exit status is only printed, and the output
       // already collected is still returned.
       InputStream inputstream = proc.getInputStream();
       InputStreamReader inputstreamreader = new InputStreamReader(inputstream);
       BufferedReader bufferedreader = new BufferedReader(inputstreamreader);
       
       // read the lines from output of process in "harvey"
       String line;
       StringBuffer text_result = new StringBuffer();
       while ((line = bufferedreader.readLine()) != null) 
       {
    	   text_result.append(line + "\n");
       }
       // check for failure
       try {
           if (proc.waitFor() != 0) {
               System.err.println("exit value = " + proc.exitValue());
           }
       } 
       catch (InterruptedException e) 
       {
           System.err.println(e);
       }
       return text_result.substring(0);    	 
 	}

//Several scripts 
static String execute_script(String path, String filename) 
{
	String
		res_line = null;
	StringBuffer text_result = new StringBuffer();
	try
	{
		FileReader 
			fr = new FileReader(path + filename);
		BufferedReader 
			br = new BufferedReader(fr);
		res_line = new String(); 
		// Example: with path "dir/", the line "tool a.smt b.smt" becomes "tool dir/a.smt
		// dir/b.smt", while the first word gets no prefix. An IOException from any command ends
		// the loop, and the output collected up to that point is returned.
		while((res_line = br.readLine()) != null)
		{
			// each space-separated argument of the command line gets the path as prefix
			text_result.append(callHarvey(res_line.replace(" ", " " + path))  + "\n");
		}		
	}
catch(IOException e)
{
	System.err.println("ERRO - The Batcave can't execute the harvey (SystemTermCommand)");
	e.printStackTrace();
}	

return text_result.substring(0);
}    
}
