/*
 * Reads localized strings from a binary text file: one string by index, or every string of one
 * language into a Vector. The header holds a 1-byte language count and a 2-byte text count, then
 * the name lengths and names. Next come 8-byte per-language data offsets and a table of 2-byte
 * string lengths, one row per language. Then comes the string data. Multi-byte numbers are
 * little-endian, and strings are 16-bit characters with the low byte first. The buffer fields are
 * recreated on each load and cleared on success. The static RTL flag is set to true for any
 * language index other than 0.
 */
package com.garlevel.loacalization;

import com.garlevel.gtantra.GTantra;
import com.garlevel.util.GameActivity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

public class LoadText {
	
	private StringBuffer textReaderBuffer;
	byte[] tmpData;
	private static boolean isRTLText;
	public static boolean isIsRTLText() {
		return isRTLText;
	}
	/**
	 * Returns the fixed error text instead of throwing when the file is bad or any read fails.
	 */
	public String loadText(String fileName,int id,int language) {    

		try {
	
			if(language == 0){
				isRTLText = false;
			}
			else{
				isRTLText = true;
			}
			InputStream is = new ByteArrayInputStream(GTantra.getFileByteData(fileName, GameActivity.getInstance()));
			DataInputStream in = new DataInputStream(is);
			
			tmpData = new byte[2];
			
			textReaderBuffer = new StringBuffer();
			
			int totalLanguages=(byte)read(in,1);   	
	    	int totalTextId=(short)read(in,2);
	    	
	    	// if totalLanguages or totalTextId is 0 then exception promptly
	    	if (totalLanguages == 0 || totalTextId == 0){
	    		throw new Exception("no languages or text id's are present in the file");
	    	}

			byte languageNameLength[] = new byte[totalLanguages];
			for(int i = 0; i < totalLanguages; i++) {
				languageNameLength[i] = (byte)read(in,1);  
			}
			String languageNames[] = new String[totalLanguages]; 
			for(int i = 0; i < totalLanguages; i++) {
				languageNames[i] = readString(in,languageNameLength[i]&0xff);  
			}    	
			
			
			byte reqLangIndex=(byte)language;
			
			long languageOffset[]=new long[totalLanguages];    	
		
			// read langugage offsets
	    	for(int i=0; i < totalLanguages; i++){
	    		languageOffset[i]=read(in);
	    	}    	
	    	
	    	if (reqLangIndex != 0) {
	    		// Skips the length rows of earlier languages, at 2 bytes per text. For language 1
	    		// with 100 texts, that is 200 bytes.
	    		in.skip(reqLangIndex*totalTextId*2);
	    	}
	    	
	    	short[] textIDOffset=new short[totalTextId];
	    	
	    	for(int i=0; i < totalTextId; i++){
	    		textIDOffset[i]=(short)read(in,2);
	    	}
	    	
	    	// Skips the rows after the chosen one. With 3 languages, 100 texts and language 1,
	    	// this is 600 - 200 - 200 = 200 bytes, which places the stream at the start of the
	    	// string data.
	    	int textIdLineOffset = (totalLanguages*totalTextId*2) - (reqLangIndex*totalTextId*2) - (totalTextId*2);
	    	if (textIdLineOffset > 0) {
	    		in.skip(textIdLineOffset);
	    	}
	    	
    	
	    	// The stored offset is counted from the start of the string data to where the chosen
	    	// language begins.
	    	long lineOffset = languageOffset[reqLangIndex];
			if(lineOffset > 0)
		    {
				in.skip(lineOffset);
		    }
			
			// Steps past earlier strings of the chosen language one length at a time; id must be
			// below totalTextId.
			for(int i = 0; i < id; i++){
				in.skip(textIDOffset[i]&0xffff);
	        }
        
	        String data=readString(in, textIDOffset[id]&0xffff);
        
	        try {
	        	in.close();
	        	is.close();
	        } catch (Exception e) {}
	    
	        textReaderBuffer = null;
	        tmpData = null;
		        return data;

    	} catch (Exception e){
    		e.printStackTrace();
    	}
		return "Error while loading text";
	}
	
	/**
	 * Appends every string of the language to vec_des in text id order. On failure the exception
	 * is only printed, so vec_des may be left partly filled.
	 */
	public void loadText(Vector vec_des, String file,int language) {
		
		try {
			
			if(language == 0){
				isRTLText = false;
			}
			else{
				isRTLText = true;
			}
			InputStream is = new ByteArrayInputStream(GTantra.getFileByteData(file, GameActivity.getInstance()));
			DataInputStream in = new DataInputStream(is);
			
			tmpData = new byte[2];
			
			textReaderBuffer = new StringBuffer();
			
			int numLang=(byte)read(in,1);   	
	    	int numTextId=(short)read(in,2);
	    	
	    	// if numLang or numTextId is 0 then exception promptly
	    	if (numLang == 0 || numTextId == 0){
	    		throw new Exception("no languages or text id's are present in the file");
	    	}

			byte langNamesLength[] = new byte[numLang];
			for(int i=0; i < numLang; i++) {
				langNamesLength[i] = (byte)read(in,1);  
			}
			String supporedLANGS[]=new String[numLang];
			for(int i=0; i < numLang; i++) {
				supporedLANGS[i] = readString(in, langNamesLength[i]&0xff);  
			}    	
			
			
			byte reqLangIndex=(byte)language;
			
			long langOffset[]=new long[numLang];    	
		
			// read langugage offsets
	    	for(int i=0; i < numLang; i++){
	    		langOffset[i]=read(in);
	    	}    	
	    	
	    	if (reqLangIndex != 0) {
	    		in.skip(reqLangIndex*numTextId*2);
	    	}
	    	
	    	short[] textLength=new short[numTextId];
	    	
	    	for(int i=0; i < numTextId; i++){
	    		textLength[i]=(short)read(in,2);
	    	}
	    	
	    	int textIdLineOffset = (numLang*numTextId*2) - (reqLangIndex*numTextId*2) - (numTextId*2);
	    	if (textIdLineOffset > 0) {
	    		in.skip(textIdLineOffset);
	    	}
	    	
    	
	    	long lineOffset = langOffset[reqLangIndex];
			if(lineOffset > 0)
		    {
				in.skip(lineOffset);
		    }

	       // Reads the strings back to back. This relies on each language's strings being stored
	       // contiguously in id order.
	       for(int i=0; i < numTextId; i++){
	    	   String data = readString(in, textLength[i]&0xffff);
	    	   vec_des.addElement(data);
	       }
	        is.close();
	        in.close();
	    	textReaderBuffer = null;
	        tmpData = null;

    	} catch (Exception e){
    		e.printStackTrace();
    	}
	
	}
	/**
	 * Compares names without regard to case. A null or empty selection gives -1.
	 */
	private int getLanguageIndex(String arr[],String selectedText) {
		// return -1 when no language is selected
		if (selectedText==null || selectedText.length()==0){
			return -1;
		}

		for(int i=0; i < arr.length; i++) {
			if (selectedText.toLowerCase().equals(arr[i].toLowerCase())) {
				return i;
			}
		}

    	return -1;
    }
    
    /**
     * Reads len bytes as len / 2 characters, low byte first. For example, bytes 0x41 0x00 give
     * 'A'. An odd len reads one extra byte.
     */
    private String readString(DataInputStream in,int len) throws Exception {
		if(textReaderBuffer.length()>0){
			textReaderBuffer.delete(0,textReaderBuffer.length());			
		}
		for(int i = 0; i < len; i+=2) {
			in.read(tmpData);
			textReaderBuffer.append((char)(((tmpData[1]&0xff) << 8) +(tmpData[0]&0xff)));
	    }
		return textReaderBuffer.toString();
    }
	
    public int getItemIndex(String[] strings, String tempName) {
		for (int i = 0; i < strings.length; i++) {
			if (strings[i].toLowerCase().equals(tempName.toLowerCase())) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Assembles nBytes as a little-endian value, e.g. bytes 0x10 0x02 give 0x0210 = 528.
	 */
	private int read(InputStream in,int nBytes) throws Exception {
		 
		 int retVal=0;
		 
		 for(int i=0;i<nBytes;i++)
		 {
			 retVal+=((in.read()&0xff)<<(i*8));
		 }
		 
		 return retVal;
	}     
    
    /**
     * Same little-endian assembly for an 8-byte offset, with each byte widened to long before
     * shifting so that high bytes are kept.
     */
    private long read(InputStream in) throws Exception {
		 
		 long retVal=0;
		 
		 for(int i=0;i<8;i++)
		 {
			 retVal+=(((long)(in.read()&0xff)<<(i*8)));
		 }
		 
		 return retVal;
	}    

}
