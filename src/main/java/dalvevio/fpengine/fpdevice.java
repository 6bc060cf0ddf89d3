/*
 * Finds a supported USB reader by vendor and product id, opens its bulk endpoints and exchanges
 * framed commands with it. buildPacket packs a command, buildFrame adds header, code and checksum,
 * and uploadData writes the frame using the transfer scheme that deviceType selects; replies come
 * back through receiveData, parseFrame and parseResponse. linkDevice must succeed first, because
 * it opens the connection and sets usbOpened and linkReady. Capture sequences run on a TaskRunner
 * thread that polls every 100 ms, fills the public buffers and records progress with pushEvent,
 * while waitForAck cancels the task through shared volatile flags.
 */
package dalvevio.fpengine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.util.HashMap;
import java.util.Iterator;

@SuppressLint("NewApi")
public class fpdevice {
    // Device family found in findDevice (0, 1 or 2); selects the transfer scheme
    private int deviceType;
    /**
     * The first matching device seen by findDevice; openConnection opens it and takes interface 0
     * from it.
     */
    private UsbDevice usbDevice;
    /**
     * Handed to requestPermission, so the user's answer arrives as a broadcast with the action
     * that findDevice registers for.
     */
    private PendingIntent permissionIntent;
    private Context context;
    private UsbManager usbManager;
    /**
     * While this is null, every transfer helper returns an error code instead of touching the
     * device; openConnection closes any previous connection before opening a new one.
     */
    private UsbDeviceConnection usbConnection;
    /**
     * Bulk IN endpoint of interface 0; if several are listed, the last one wins.
     */
    private UsbEndpoint inEndpoint;
    /**
     * Bulk OUT endpoint of interface 0, chosen the same way as inEndpoint.
     */
    private UsbEndpoint outEndpoint;
    /**
     * Chunk size for bulkReadChunked, whose staging buffer is 512 bytes, so this value must not
     * exceed 512.
     */
    private int inPacketSize;
    /**
     * Chunk size for bulkWriteChunked, limited to 512 bytes by its staging buffer in the same way.
     */
    private int outPacketSize;
    /**
     * Registered in findDevice for the permission broadcast action.
     */
    private BroadcastReceiver usbReceiver;

    //Event Variable
    private int[] eventCodes = new int[5];
    /**
     * Argument paired with eventCodes at the same index; together the two arrays form a five-slot
     * ring written by pushEvent.
     */
    private int[] eventArgs = new int[5];
    /**
     * Next slot pushEvent writes; always between 0 and 4.
     */
    private int eventIndex;
    /**
     * Counts 100 ms polls in TaskRunner; once it passes 100 the wait ends with event 8,0, after
     * about ten seconds of sleeping plus transfer time.
     */
    private int timeoutCounter;

    //Task Variable
    private volatile boolean taskRunning;
    /**
     * Set by linkDevice once the device is open; TaskRunner records event 1,0 and does nothing
     * else unless both this flag and linkReady are true.
     */
    private volatile boolean usbOpened;
    /**
     * Set by linkDevice when either GetLinkInfo query yields a reply whose first byte is 0xFF.
     */
    private volatile boolean linkReady;
    /**
     * Cancel handshake: waitForAck sets it, a polling TaskRunner sees it, clears it and stops, and
     * waitForAck watches for that clear.
     */
    private volatile boolean ackReceived;
    /**
     * When true, task types 2 and 3 also pull a raw image and build its BMP after each capture
     * before continuing.
     */
    private boolean verifyEnabled;
    /**
     * BMP output of convertToBmp in every task type; must hold 1078 + 256*288 = 74806 bytes.
     */
    public byte[] template;

    /**
     * Target of captureRawImage in the tasks; needs 256*288 = 73728 bytes.
     */
    public byte[] rawBuffer;
    /**
     * One-element array that captureRawImage sets to 73728 before reading.
     */
    public int[] rawLength;

    /**
     * Receives the 512-byte block read at the end of task type 2.
     */
    public byte[] imageBuffer;
    /**
     * Set to 0x200 by readImageBlock, and to 0 by task type 2 when a step fails before that read.
     */
    public int[] imageLength;

    /**
     * Receives the 512-byte block read by task type 3.
     */
    public byte[] frameBuffer;
    /**
     * Task type 3 sets this to 256 on success and to 0 when setParameter fails.
     */
    public int[] frameLength;

    /**
     * One-element array that convertToBmp fills with the total BMP length; it must be allocated
     * before convertToBmp runs.
     */
    public int bmpSize[];

    /**
     * context is the Activity the reader is found and opened through.
     */
    public fpdevice(Context context) {
        // Nothing is opened here; linkDevice has to run before any command or task, since it is
        // what finds and opens the device.
        this.context = context;
    }

    /**
     * Implemented in the native library loaded below; linkDevice calls it with 1 and then with 2,
     * and checks only the first byte of the four-byte RetData.
     */
    public native void GetLinkInfo(int CmdType, byte[] RetData);

    static
    {
        // Runs when the class is first used, so GetLinkInfo is bound before linkDevice can call
        // it.
        System.loadLibrary("fgtitinit");
    }

    //Function
    @SuppressLint("NewApi")
    private boolean findDevice() {
        // Returns false when there is no context, no USB service or no matching device; otherwise
        // returns true even while permission is still pending, because requestPermission answers
        // later through the broadcast. The cast below requires context to be an Activity.
        if (context == null)
            return false;
        usbManager = (UsbManager) ((Activity) context).getSystemService(context.USB_SERVICE);
        if (usbManager == null)
            return false;

        // setPackage limits delivery of this broadcast to the app's own receivers.
        permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.example.fpdemo.USB").setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        IntentFilter filter = new IntentFilter("com.example.fpdemo.USB");
        context.registerReceiver(usbReceiver, filter);

        HashMap<String, UsbDevice> devices = usbManager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = devices.values().iterator();
        boolean keep = true;
        // The loop stops after the first device that matches any pair, because keep is cleared in
        // that pass. Both 0x2009/0x7638 and 0x2109/0x7638 map to type 1.
        while (deviceIterator.hasNext() && keep) {
            UsbDevice device = deviceIterator.next();
            if ((device.getVendorId() == 0x453) && (device.getProductId() == 0x9005)) {
                keep = false;
                deviceType = 0;
                usbDevice = device;
            }
            if ((device.getVendorId() == 0x2009) && (device.getProductId() == 0x7638)) {
                keep = false;
                deviceType = 1;
                usbDevice = device;
            }
            if ((device.getVendorId() == 0x2109) && (device.getProductId() == 0x7638)) {
                keep = false;
                deviceType = 1;
                usbDevice = device;
            }
            if ((device.getVendorId() == 0x483) && (device.getProductId() == 0x5720)) {
                keep = false;
                deviceType = 2;
                usbDevice = device;
            }
        }
        if (usbDevice == null)
            return false;

        // The request is asynchronous, so this method returns before the user answers it.
        if (usbManager.hasPermission(usbDevice) == false) {
            usbManager.requestPermission(usbDevice, permissionIntent);
        }
        return true;
    }

    /**
     * Returns true once openDevice yields a connection. It then claims interface 0 with force,
     * which on Android detaches a kernel driver holding that interface, and records both bulk
     * endpoints and their packet sizes. Must run after findDevice has set usbDevice.
     */
    @SuppressLint("NewApi")
    private boolean openConnection()
    {
        boolean openFlag = false;
        // Closing the earlier connection lets relink reopen the device without leaving the old
        // handle open.
        if (usbConnection != null) {
            usbConnection.close();
        }
        usbConnection = usbManager.openDevice(usbDevice);
        if (usbConnection != null) {
            openFlag = true;
            UsbInterface intf = usbDevice.getInterface(0);
            boolean forceClaim = true;
            usbConnection.claimInterface(intf, forceClaim);
            // Non-bulk endpoints are skipped, and a later bulk endpoint with the same direction
            // replaces an earlier one.
            for (int i = 0; i < intf.getEndpointCount(); i++) {
                if (intf.getEndpoint(i).getType() ==  UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    if (intf.getEndpoint(i).getDirection() ==  UsbConstants.USB_DIR_IN) {
                        inEndpoint = intf.getEndpoint(i);
                    } else if (intf.getEndpoint(i).getDirection() ==  UsbConstants.USB_DIR_OUT) {
                        outEndpoint = intf.getEndpoint(i);
                    }
                }
            }
            // These sizes drive the chunking in bulkReadChunked and bulkWriteChunked.
            inPacketSize = inEndpoint.getMaxPacketSize();
            outPacketSize = outEndpoint.getMaxPacketSize();
        }
        return openFlag;
    }

    /**
     * Passes straight through to the connection; returns -1 when there is no connection or the
     * transfer fails, else the byte count.
     */
    @SuppressLint("NewApi")
    private int controlTransfer(int requestType, int request, int value,
                                int index, byte[] buffer, int length, int timeout)
    {
        int result = -1;
        if (usbConnection != null) {
            result = usbConnection.controlTransfer(requestType, request, value, index, buffer, length, timeout);
        }
        return result;
    }

    /**
     * One bulk IN transfer of up to length bytes, without chunking, so buffer must hold length
     * bytes; returns -1 when there is no connection or the transfer fails, else the byte count.
     */
    @SuppressLint("NewApi")
    private int bulkRead(byte[] buffer, int length, int timeout)
    {
        int result = -1;
        if (usbConnection != null) {
                result = usbConnection.bulkTransfer(inEndpoint,buffer,length,timeout);
        }
        return result;

    }

    /**
     * The third argument is the timeout. Returns -1 when a chunk transfer fails or times out,
     * else 0; a short chunk copies only the bytes it received.
     */
    @SuppressLint("NewApi")
    private int bulkReadChunked(byte[] buffer,int length, int timeout)
    {
        // Example with 64-byte packets: length 13 gives chunks 0 and remain 13, so a single
        // 13-byte transfer; length 9216 gives 144 full chunks. off advances by a full packet even
        // after a short chunk, so each chunk lands at its fixed position.
        int off = 0;
        int result = -1;
        if (usbConnection != null) {
                int chunks = length / inPacketSize;
                int remain = length % inPacketSize;
                // A fixed 512-byte staging buffer, which is why inPacketSize may not exceed 512.
                byte[] rxBuffer = new byte[512];
                int i = 0;
                for (; i < chunks; i++) {
                    int got = usbConnection.bulkTransfer(inEndpoint, rxBuffer, inPacketSize, timeout);
                    if (got < 0)
                        return -1;
                    System.arraycopy(rxBuffer, 0, buffer, off, got);
                    off += inPacketSize;
                }
                if (remain > 0) {
                    int got = usbConnection.bulkTransfer(inEndpoint, rxBuffer, remain, timeout);
                    if (got < 0)
                        return -1;
                    System.arraycopy(rxBuffer, 0, buffer, off, got);
                }
                result = 0;
        }
        return result;
    }

    /**
     * Copies length bytes into a 512-byte staging buffer one packet at a time and writes each
     * packet. Returns 0 whenever a connection exists and -2 when none does, because the count each
     * transfer returns is not examined. Example: 31 bytes with 64-byte packets is one 31-byte
     * write.
     */
    @SuppressLint("NewApi")
    private int bulkWriteChunked(byte[] buffer,int length, int timeout)
    {
        int off = 0;
        int result = -2;
        if (usbConnection != null) {
                int chunks = length / outPacketSize;
                int remain = length % outPacketSize;
                byte[] txBuffer = new byte[512];
                int i = 0;
                for (; i < chunks; i++) {
                    System.arraycopy(buffer,off,txBuffer,0,outPacketSize);
                    usbConnection.bulkTransfer(outEndpoint,txBuffer,outPacketSize,timeout);
                    off += outPacketSize;
                }
                if (remain > 0) {
                    System.arraycopy(buffer,off,txBuffer,0,remain);
                    usbConnection.bulkTransfer(outEndpoint,txBuffer,remain,timeout);
                }
                result = 0;
        }
        return result;

    }

    private void clearBuffer(byte[] buffer,int length)
    {
        for(int i=0;i<length;i++)
        {
            buffer[i]=0;
        }
    }

    /**
     * Copies length bytes from src at offset2 into dest at offset1; neither range is checked, so
     * both must fit their arrays.
     */
    private void copyBytes(byte[] dest,int offset1,byte[] src,int offset2,int length)
    {
        for(int i=0;i<length;i++)
        {
            dest[offset1+i]=src[offset2+i];
        }
    }

    /**
     * Writes two header bytes, the four bytes of cmdCode big-endian, the first cmdLength-2 bytes
     * of cmdData and a two-byte big-endian checksum, so the frame is cmdLength+6 bytes long.
     * Example: cmdData 01 00 03 01 with cmdLength 6 and cmdCode -1 gives EF 01 FF FF FF FF 01 00
     * 03 01 00 05, twelve bytes.
     */
    private boolean buildFrame(int cmdCode,byte[] cmdData,int cmdLength,
                               byte[] txBuffer,int[] txLength)
    {
        int checksum=0;

        txLength[0]=0;

        // At the limit of 346 the frame is 352 bytes, so txBuffer must hold cmdLength+6 bytes.
        if(cmdLength>346)
        {
            return false;
        }

        txBuffer[0]=(byte)0xEF;
        txBuffer[1]=(byte)0x01;

        txBuffer[2]=(byte)((cmdCode>>24)&0xFF);
        txBuffer[3]=(byte)((cmdCode>>16)&0xFF);
        txBuffer[4]=(byte)((cmdCode>>8)&0xFF);
        txBuffer[5]=(byte)(cmdCode&0xFF);

        checksum=0;
        int pos=6;
        for(int i=0;i<(cmdLength-2);i++)
        {
            // Bytes are added as unsigned values. Only the low 16
            // bits of the sum are sent.
            checksum=checksum+(cmdData[i]&0xFF);
            txBuffer[6+i]=cmdData[i];
            pos++;
        }


        // checksum follows the copied payload
        txBuffer[pos]=(byte)((checksum>>8)&0xFF);
        txBuffer[pos+1]=(byte)(checksum&0xFF);
        txLength[0]=cmdLength+6;

        return true;
    }

    /**
     * Reads the two-byte length that buildPacket stores at indexes 1 and 2 and adds 3 for the ID
     * and the two length bytes, giving the whole packet size. Example: 01 00 03 ... gives 0*256 +
     * 3 + 3 = 6.
     */
    private int getPacketLength(byte[] recPacket)
    {
        return recPacket[1]*256+recPacket[2]+3;
    }

    /**
     * Reply layout is EF 01, four address bytes, an ID at 6, a big-endian length at 7..8, then
     * data. The ID, the length and length-2 more bytes are copied to cmdData[0..], so cmdData[3]
     * is the first data byte. Example: ... 07 00 03 00 gives dataLength 4 and copies 07 00 03 00.
     */
    private boolean parseFrame(byte[] rxBuffer,int recLength,byte[] cmdData,int[] cmdLength)
    {
        boolean result=false;

        cmdLength[0]=0;

        int dataLength=0;
        int Header1;
        int Header2;

        // Each header byte is widened to 0..255 before being compared with 0xEF and 0x01, because
        // Java bytes are signed.
        if(rxBuffer[0]<0)
        {
            Header1 = rxBuffer[0]+256;
        }
        else
        {
            Header1 = rxBuffer[0];
        }

        if(rxBuffer[1]<0)
        {
            Header2 = rxBuffer[1]+256;
        }
        else
        {
            Header2 = rxBuffer[1];
        }

        if((Header1==0xEF)&&(Header2==0x01))
        {

            if(rxBuffer[7]<0)
            {
                dataLength = rxBuffer[7]+256;
            }
            else
            {
                dataLength = rxBuffer[7];
            }
            dataLength=(dataLength<<8)&0xFF00;
            if(rxBuffer[8]<0)
            {
                dataLength = dataLength + rxBuffer[8]+256;
            }
            else
            {
                dataLength = dataLength + rxBuffer[8];
            }
            // The extra byte covers the ID at index 6, which is copied along with the length bytes
            // and the data.
            dataLength=dataLength+1;
            // Rejects replies that would overrun cmdData or rxBuffer. With the 350-byte rxPacket
            // that callers pass, a declared length of at most 349 is accepted.
            if((dataLength>cmdData.length)||(6+dataLength>rxBuffer.length))
            {
                return result;
            }
            for(int i=0;i<dataLength;i++)
            {
                cmdData[i]=rxBuffer[6+i];
            }
            cmdLength[0]=dataLength;

            result=true;
        }

        return result;
    }

    /**
     * Sends a built frame using the scheme of deviceType. Type 0 announces the length through a
     * control request whose value field carries it, then writes the frame. Types 1 and 2 write a
     * 31-byte command block carrying the length, then the frame, then read a 13-byte status. Type
     * 0 returns what bulkWriteChunked gives, 0 or -2; the other types return 0, or -1 when a step
     * or the status check fails.
     */
    private int uploadData(byte[] cmdData, int cmdLength) {
        int result = 0;

        switch (deviceType) {
            case 0:
                controlTransfer(0xC0, 0, cmdLength, 0, new byte[10], 10, 10000);
                result = bulkWriteChunked(cmdData, cmdLength, 10000);
                break;
            case 1:
                byte[] digPrivateCommandBlock = new byte[33];
                byte[] digPrivateCommandStatus = new byte[16];

                for (int i = 0; i < 33; i++) {
                    digPrivateCommandBlock[i] = 0;
                }
                digPrivateCommandBlock[0] = 0x55;
                digPrivateCommandBlock[1] = 0x53;
                digPrivateCommandBlock[2] = 0x42;
                digPrivateCommandBlock[3] = 0x43;
                digPrivateCommandBlock[4] = (byte) 0xb0;
                digPrivateCommandBlock[5] = (byte) 0xfa;
                digPrivateCommandBlock[6] = 0x69;
                digPrivateCommandBlock[7] = (byte) 0x86;
                digPrivateCommandBlock[8] = 0x00;
                digPrivateCommandBlock[9] = 0x00;
                digPrivateCommandBlock[10] = 0x00;
                digPrivateCommandBlock[11] = 0x00;
                digPrivateCommandBlock[12] = 0x00;
                digPrivateCommandBlock[13] = 0x00;
                digPrivateCommandBlock[14] = 0x0a;
                digPrivateCommandBlock[15] = (byte) 0x86;
                for (int i = 0; i < 16; i++) {
                    digPrivateCommandStatus[i] = 0;
                }

                // Bytes 8 to 11 carry cmdLength little-endian, replacing the zeros set just above;
                // 12 becomes 0C 00 00 00.
                digPrivateCommandBlock[8] = (byte) (cmdLength & 0xFF);
                digPrivateCommandBlock[9] = (byte) ((cmdLength >> 8) & 0xFF);
                digPrivateCommandBlock[10] = (byte) ((cmdLength >> 16) & 0xFF);
                digPrivateCommandBlock[11] = (byte) ((cmdLength >> 24) & 0xFF);

                // Only 31 of the 33 block bytes are written.
                if (bulkWriteChunked(digPrivateCommandBlock, 31, 10000) != 0) {
                    result = -1;
                } else {
                    if (bulkWriteChunked(cmdData, cmdLength, 10000) != 0) {
                        result = -1;
                    } else {
                        // The read's own result is not kept; if nothing arrives, the status buffer
                        // stays zeroed and the index-3 check below returns -1.
                        bulkReadChunked(digPrivateCommandStatus, 13, 10000);

                        if ((digPrivateCommandStatus[3] != 0x53) || (digPrivateCommandStatus[12] != 0)) {
                            result = -1;
                        } else {
                            // With index 3 set to the block's value, status bytes 0 to 11 must
                            // equal the block exactly, including the length in bytes 8 to 11.
                            digPrivateCommandStatus[3] = 0x43;
                            for (int i = 0; i < 12; i++) {
                                if (digPrivateCommandStatus[i] != digPrivateCommandBlock[i]) {
                                    result = -1;
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                byte[] cmdBlock = new byte[33];
                byte[] cmdStatus = new byte[16];

                for (int i = 0; i < 33; i++) {
                    cmdBlock[i] = 0;
                }
                cmdBlock[0] = 0x55;
                cmdBlock[1] = 0x53;
                cmdBlock[2] = 0x42;
                cmdBlock[3] = 0x43;
                cmdBlock[4] = (byte) 0xb0;
                cmdBlock[5] = (byte) 0xfa;
                cmdBlock[6] = 0x69;
                cmdBlock[7] = (byte) 0x86;
                cmdBlock[8] = 0x00;
                cmdBlock[9] = 0x00;
                cmdBlock[10] = 0x00;
                cmdBlock[11] = 0x00;
                cmdBlock[12] = 0x00;
                cmdBlock[13] = 0x00;
                cmdBlock[14] = 0x0a;
                cmdBlock[15] = (byte) 0x86;
                for (int i = 0; i < 16; i++) {
                    cmdStatus[i] = 0;
                }

                cmdBlock[8] = (byte) (cmdLength & 0xFF);
                cmdBlock[9] = (byte) ((cmdLength >> 8) & 0xFF);
                cmdBlock[10] = (byte) ((cmdLength >> 16) & 0xFF);
                cmdBlock[11] = (byte) ((cmdLength >> 24) & 0xFF);

                if (bulkWriteChunked(cmdBlock, 31, 10000) != 0) {
                    result = -1;
                } else {

                    if (bulkWriteChunked(cmdData, cmdLength, 10000) != 0) {
                        result = -1;
                    } else {

                        bulkReadChunked(cmdStatus, 13, 10000);

                        // For type 2 only these two status bytes decide the result; the write to
                        // index 3 that follows has no effect on it.
                        if ((cmdStatus[3] != 0x53) || (cmdStatus[12] != 0)) {
                            result = -1;
                        } else {
                            cmdStatus[3] = 0x43;
                        }
                    }
                }
                break;
            default:
                result=-1;
                break;
        }
        return result;
    }

    // Reads a whole image in several blocks, using the scheme of the detected device
    private int readImageData(byte[] buffer, int length)
    {
        // Example with the 73728 bytes from captureRawImage: types 0 and 1 read eight slices of
        // 9216 bytes, and type 2 reads two slices of 36864 with a 50000 ms limit. If length is not
        // a multiple of the slice count, the remaining bytes are not read. buffer must hold length
        // bytes, and the result is always 0 or -1.
        int result =1;

        switch (deviceType) {
            case 0:
                byte[] txBuffer = new byte[10];
                int Changzu = length / 8;
                byte[] rxTemp = new byte[Changzu];
                int len = 1;
                int i = 0;
                // Type 0 first announces the total length through a control request, then takes
                // each slice as a plain bulk read.
                len = controlTransfer(0xC0, 1, length, 0, txBuffer, 10, 10000);
                for (i = 0; i < 8; i++) {
                    len = bulkRead(rxTemp, Changzu, 10000);
                    if (len < 0) {
                        break;
                    }
                    int dx = Changzu * i;
                    for (int j = 0; j < Changzu; j++) {
                        buffer[dx + j] = rxTemp[j];
                    }
                }
                // A failed slice ends the loop and decides the result.
                if (len < 0) {
                    result = -1;
                }else{
                    result = 0;
                }
                break;
            case 1:
                int ChangzuD = length / 8;
                byte[] rxTempD = new byte[ChangzuD];
                int lenD = 1;
                int iD = 0;
                for (iD = 0; iD < 8; iD++) {
                    // Each type 1 slice is a full receiveData exchange with its own command block
                    // and status, not part of one continuous stream.
                    lenD = receiveData(rxTempD, ChangzuD, 10000);
                    if (lenD < 0) {
                        break;
                    }
                    int dxD = ChangzuD * iD;
                    for (int j = 0; j < ChangzuD; j++) {
                        buffer[dxD + j] = rxTempD[j];
                    }
                }
                if (lenD < 0) {
                    result = -1;
                }else{
                    result = 0;
                }
                break;
            case 2:

                int Changzu_1 = length / 2;
                byte[] rxTemp_2 = new byte[Changzu_1];
                int len_1 = 1;
                int i_1 = 0;
                for (i_1 = 0; i_1 < 2; i_1++) {
                    // Only this branch passes its own timeout to receiveData, which type 2
                    // honours.
                    len_1 = receiveData(rxTemp_2, Changzu_1, 50000);
                    if (len_1 < 0) {
                        break;
                    }
                    int dx_1 = Changzu_1 * i_1;
                    for (int j = 0; j < Changzu_1; j++) {
                        buffer[dx_1 + j] = rxTemp_2[j];
                    }
                }
                if (len_1 < 0) {
                    result = -1;
                }else{
                    result = 0;
                }
                break;
            default:
                result=-1;
                break;
        }
        return result;

    }

    /**
     * Reads recLength bytes into a 1024-byte buffer through receiveData and decodes them into
     * recFrame with parseFrame; returns true only when both steps succeed. A time of 0 stands for
     * 10000 ms, but only type 2 uses the time at all.
     */
    private boolean receiveFrame(byte[] recFrame,int recLength,int time)
    {
        byte[] rxBuffer=new byte[1024];
        boolean result=false;
        int[] cmdLength=new int[1];
        int resultDevice = 1;

        if (time != 0 ){
             resultDevice = receiveData(rxBuffer, recLength, time);
        }else{
             resultDevice = receiveData(rxBuffer, recLength, 10000);
        }
        if (resultDevice == 0) {
        if (parseFrame(rxBuffer,recLength,recFrame,cmdLength)==true)
        result=true;
    }
        return result;
    }

    /**
     * Returns -3 when the first byte is not cmdID, and 0 otherwise, except that for ID 0x07 it
     * returns the byte at index 3, the first data byte after the ID and the length. Example: 07 00
     * 03 00 gives 0, which TaskRunner reads as success.
     */
    private int parseResponse(byte cmdID,byte[] recPacket)
    {
        int result=-3;

        int packetLength=0;
        if(recPacket[0]==cmdID)
        {
            result = 0;
            packetLength=getPacketLength(recPacket);
            if(cmdID==0x07)
                result=recPacket[3];
        }

        return result;
    }

    /**
     * The timeout is used only by type 2. Types 0 and 1 always wait up to 10000 ms per
     * transfer. Returns 0 or -1, never a byte count.
     */
    private int receiveData(byte[] rxBuffer,int recLength, int timeout)
    {
        // Types 1 and 2 write a 31-byte block carrying recLength, read recLength bytes and then a
        // 13-byte status. Type 0 announces the length through a control request and does a single
        // bulk read. In every case rxBuffer must hold recLength bytes.
        byte[] txBuffer;
        byte[] digPrivateCommandBlock;
        byte[] digPrivateCommandStatus;
        int result=0;
        int len;
        int k;

        switch (deviceType) {
            case 0:
                txBuffer = new byte[10];
                len = controlTransfer(0xC0, 1, recLength, 0, txBuffer, 10, 10000);
                len = bulkRead(rxBuffer, recLength, 10000);
                if (len < 0) {
                    result = -1;
                }
                break;
            case 1:
                digPrivateCommandBlock = new byte[33];
                digPrivateCommandStatus = new byte[16];

                for (k = 0; k < 33; k++) {
                    digPrivateCommandBlock[k] = 0;
                }
                digPrivateCommandBlock[0] = 0x55;
                digPrivateCommandBlock[1] = 0x53;
                digPrivateCommandBlock[2] = 0x42;
                digPrivateCommandBlock[3] = 0x43;
                digPrivateCommandBlock[4] = (byte) 0xb0;
                digPrivateCommandBlock[5] = (byte) 0xfa;
                digPrivateCommandBlock[6] = 0x69;
                digPrivateCommandBlock[7] = (byte) 0x86;
                digPrivateCommandBlock[8] = 0x00;
                digPrivateCommandBlock[9] = 0x00;
                digPrivateCommandBlock[10] = 0x00;
                digPrivateCommandBlock[11] = 0x00;
                // This block differs from the one uploadData sends only at indexes 12 and 15.
                digPrivateCommandBlock[12] = (byte) 0x80;
                digPrivateCommandBlock[13] = 0x00;
                digPrivateCommandBlock[14] = 0x0a;
                digPrivateCommandBlock[15] = (byte) 0x85;
                for (k = 0; k < 16; k++) {
                    digPrivateCommandStatus[k] = 0;
                }

                digPrivateCommandBlock[8] = (byte) (recLength & 0xFF);
                digPrivateCommandBlock[9] = (byte) ((recLength >> 8) & 0xFF);
                digPrivateCommandBlock[10] = (byte) ((recLength >> 16) & 0xFF);
                digPrivateCommandBlock[11] = (byte) ((recLength >> 24) & 0xFF);

                len = bulkWriteChunked(digPrivateCommandBlock, 31, 10000);
                if (len < 0) {
                    result = -1;
                } else {
                    len = bulkReadChunked(rxBuffer, recLength, 10000);

                    if (len < 0) {
                        result = -1;
                    } else {
                        len = bulkReadChunked(digPrivateCommandStatus, 13, 10000);

                        if ((digPrivateCommandStatus[3] != 0x53) || (digPrivateCommandStatus[12] != 0)) {
                            result = -1;
                        } else {
                            // For type 1 the status must also repeat block bytes 4 to 7.
                            for (k = 4; k < 8; k++) {
                                if (digPrivateCommandStatus[k] != digPrivateCommandBlock[k]) {
                                    result = -1;
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                digPrivateCommandBlock = new byte[33];
                digPrivateCommandStatus = new byte[16];
                for (k = 0; k < 33; k++) {
                    digPrivateCommandBlock[k] = 0;
                }
                digPrivateCommandBlock[0] = 0x55;
                digPrivateCommandBlock[1] = 0x53;
                digPrivateCommandBlock[2] = 0x42;
                digPrivateCommandBlock[3] = 0x43;
                digPrivateCommandBlock[4] = (byte) 0xb0;
                digPrivateCommandBlock[5] = (byte) 0xfa;
                digPrivateCommandBlock[6] = 0x69;
                digPrivateCommandBlock[7] = (byte) 0x86;
                digPrivateCommandBlock[8] = 0x00;
                digPrivateCommandBlock[9] = 0x00;
                digPrivateCommandBlock[10] = 0x00;
                digPrivateCommandBlock[11] = 0x00;
                digPrivateCommandBlock[12] = (byte) 0x80;
                digPrivateCommandBlock[13] = 0x00;
                digPrivateCommandBlock[14] = 0x0a;
                digPrivateCommandBlock[15] = (byte) 0x85;
                for (k = 0; k < 16; k++) {
                    digPrivateCommandStatus[k] = 0;
                }

                digPrivateCommandBlock[8] = (byte) (recLength & 0xFF);
                digPrivateCommandBlock[9] = (byte) ((recLength >> 8) & 0xFF);
                digPrivateCommandBlock[10] = (byte) ((recLength >> 16) & 0xFF);
                digPrivateCommandBlock[11] = (byte) ((recLength >> 24) & 0xFF);

                // Type 2 applies the caller's timeout to every transfer.
                len = bulkWriteChunked(digPrivateCommandBlock, 31, timeout);
                if (len < 0) {
                    result = -1;
                } else {
                    len = bulkReadChunked(rxBuffer, recLength, timeout);

                    if (len < 0) {
                        result = -1;
                    } else {
                        len = bulkReadChunked(digPrivateCommandStatus, 13, timeout);

                        if ((digPrivateCommandStatus[3] != 0x53) || (digPrivateCommandStatus[12] != 0)) {
                            result = -1;
                        }
                    }
                }
                break;
            default:
                result=-1;
                break;
        }
        return result;
    }

    /**
     * Runs one capture sequence chosen by taskType. Type 1 waits for captureImage to return 0 and
     * then pulls a raw image and its BMP. Type 2 takes two captures separated by a lift and ends
     * by reading a 512-byte block into imageBuffer. Type 3 takes one capture and reads a block
     * into frameBuffer. Any other type only clears taskRunning. Each wait polls every 100 ms until
     * a capture, more than 100 polls (event 8,0) or ackReceived.
     */
    public class TaskRunner implements Runnable {
        private int taskType;

        /**
         * Setting taskRunning on the caller's thread, before the thread starts, keeps a second
         * startCapture from launching another task in the meantime; clearing ackReceived drops a
         * stale cancel.
         */
        public TaskRunner(int taskType) {
            taskRunning =true;
            ackReceived =false;
            this.taskType = taskType;
        }

        @Override
        public void run() {

            boolean done=false;

            timeoutCounter=0;

            switch (taskType){
                case 1:
                    if((usbOpened==false)||(linkReady==false))
                    {
                        pushEvent(1,0);
                        taskRunning =false;
                    }
                    else
                    {
                        // Event 2,1 marks the start of the first wait.
                        pushEvent(2,1);
                        while (!done) {
                            // Any nonzero result counts as not ready and is polled again,
                            // including the -1 and -2 transfer failures.
                            if (captureImage(-1) == 0 ){
                                    done=true;
                                    // The raw image goes to rawBuffer and its BMP to template;
                                    // events 7,0 and then 4,1 report success, and 4,0 reports
                                    // failure.
                                    if(captureRawImage(-1,rawBuffer,rawLength)==0)
                                    {
                                    convertToBmp(rawBuffer, template);
                                    pushEvent(7, 0);
                                    pushEvent(4,1);
                                }
                                else
                                {
                                    pushEvent(4,0);
                                }
                            } else {
                                try {
                                    Thread.currentThread();
                                    Thread.sleep(100);
                                } catch (Exception e) {
                                }
                                timeoutCounter++;
                                // The counter passes 100 after about ten seconds of 100 ms sleeps,
                                // which ends the wait with event 8,0.
                                if (timeoutCounter > 100) {
                                    done = true;
                                    timeoutCounter = 0;
                                    pushEvent(8, 0);
                                }
                                else if (ackReceived == true) {
                                    // Clearing the flag is what lets waitForAck see that the task
                                    // has stopped.
                                    done = true;
                                    ackReceived = false;
                                }
                            }
                        }
                        taskRunning =false;
                    }
                    break;
                case 2:
                    if((usbOpened==false)||(linkReady==false))
                    {
                        pushEvent(1,0);
                        taskRunning =false;
                    }
                    else
                    {
                        pushEvent(2,1);
                        while (!done) {
                            if (captureImage(-1) == 0 ){
                                    // Event 3,1 marks the first capture.
                                    pushEvent(3,1);

                                    if(verifyEnabled==true)
                                    {
                                        if(captureRawImage(-1,rawBuffer,rawLength)==0)
                                    {
                                        convertToBmp(rawBuffer, template);
                                        pushEvent(7, 0);
                                    }
                                    else
                                    {
                                        imageLength[0]=0;
                                        pushEvent(6,0);
                                        done=true;
                                        taskRunning=false;
                                        return;
                                    }
                                }

                                    // Code 1 follows the first capture and code 2 the second; any
                                    // nonzero reply ends the task with event 6,0 and imageLength
                                    // 0.
                                    if(setParameter(-1,1)!=0)
                                {
                                    imageLength[0]=0;
                                    pushEvent(6,0);
                                    done=true;
                                    taskRunning=false;
                                    return;
                                }
                                    timeoutCounter=0;
                                    // wait until the finger is lifted
                                    do
                                    {
                                        try
                                        {
                                            Thread.currentThread();
                                            Thread.sleep(100);
                                        }
                                        catch (Exception ignored)
                                        {

                                        }

                                        timeoutCounter++;
                                        if(timeoutCounter>100)
                                        {
                                            timeoutCounter=0;
                                            pushEvent(8,0);
                                            taskRunning=false;
                                            return;
                                        }
                                        if(ackReceived==true)
                                        {
                                            ackReceived=false;
                                            taskRunning=false;
                                            return;
                                        }


                                    }
                                    while(captureImage(-1)==0);

                                    // Event 2,2 opens the second wait, with the counter restarted.
                                    pushEvent(2,2);
                                    timeoutCounter=0;
                                    do
                                    {

                                        if (captureImage(-1) == 0 ){
                                                pushEvent(3,1);

                                                if(verifyEnabled==true)
                                            {
                                                if(captureRawImage(-1,rawBuffer,rawLength)==0)
                                            {
                                                convertToBmp(rawBuffer, template);
                                                pushEvent(7, 0);
                                            }
                                            else
                                            {
                                                imageLength[0]=0;
                                                pushEvent(6,0);
                                                done=true;
                                                taskRunning=false;
                                                return;
                                            }
                                        }

                                            if(setParameter(-1,2)!=0)
                                        {
                                            imageLength[0]=0;
                                            pushEvent(6,0);
                                            done=true;
                                            taskRunning=false;
                                            return;
                                        }

                                            // Block 1 is read into imageBuffer only after command
                                            // 0x05 returns status 0; events 6,1 or 6,0 then report
                                            // the outcome of the read.
                                            if(resetDevice(-1)==0)
                                        {
                                            if(readImageBlock(-1,1,imageBuffer,imageLength)==0)
                                            {
                                                pushEvent(6,1);
                                                done=true;
                                            }
                                            else
                                            {
                                                pushEvent(6,0);
                                                done=true;
                                            }
                                        }
                                            else
                                        {
                                            imageLength[0]=0;
                                            pushEvent(6,0);
                                            done=true;
                                        }

                                    }
                                        else
                                    {
                                        try
                                        {
                                            Thread.currentThread();
                                            Thread.sleep(100);
                                        }
                                        catch (Exception ignored)
                                        {

                                        }

                                        timeoutCounter++;
                                        if(timeoutCounter>100)
                                        {
                                            timeoutCounter=0;
                                            pushEvent(8,0);
                                            done=true;
                                            taskRunning=false;
                                            return;
                                        }

                                        if(ackReceived==true)
                                        {
                                            ackReceived=false;
                                            done=true;
                                            taskRunning=false;
                                            return;
                                        }
                                    }

                                }
                                    while(done==false);

                            } else {
                                try {
                                    Thread.currentThread();
                                    Thread.sleep(100);
                                } catch (Exception e) {
                                }
                                timeoutCounter++;
                                if (timeoutCounter > 100) {
                                    done = true;
                                    timeoutCounter = 0;
                                    pushEvent(8, 0);
                                }
                                else if (ackReceived == true) {
                                    done = true;
                                    ackReceived = false;
                                }
                            }
                        }
                        taskRunning =false;
                    }
                    break;
                case 3:
                    if((usbOpened==false) || (linkReady==false))
                    {
                        pushEvent(1,0);
                        taskRunning =false;
                    }
                    else
                    {
                        pushEvent(2,1);
                        while (!done) {
                            if (captureImage(-1) == 0) {
                                pushEvent(3,1);

                                if(verifyEnabled==true)
                                {
                                    if(captureRawImage(-1,rawBuffer,rawLength)!=0)
                                    {
                                        pushEvent(5,0);
                                        taskRunning =false;
                                        return;
                                    }
                                    convertToBmp(rawBuffer, template);
                                    pushEvent(7, 0);
                                }
                                if(setParameter(-1,1)!=0)
                                {
                                    // In type 3, failures report event 5,0 and success reports
                                    // 5,1.
                                    frameLength[0]=0;
                                    pushEvent(5,0);
                                    taskRunning =false;
                                    return;

                                }
                                if(readImageBlock(-1,1,frameBuffer,frameLength)==0)
                                {
                                    // Replaces the 0x200 that readImageBlock stored.
                                    frameLength[0]=256;
                                    pushEvent(5,1);
                                    done=true;
                                }
                                else
                                {
                                    pushEvent(5,0);
                                    done=true;
                                }
                            } else {
                                try {
                                    Thread.currentThread();
                                    Thread.sleep(100);
                                } catch (Exception e) {
                                }
                                timeoutCounter++;
                                if (timeoutCounter > 100) {
                                    done = true;
                                    timeoutCounter = 0;
                                    pushEvent(8, 0);
                                    taskRunning =false;
                                }
                                else if (ackReceived == true) {
                                    done = true;
                                    ackReceived = false;
                                    taskRunning =false;
                                }
                            }
                        }
                        taskRunning =false;
                    }
                    break;
                default:
                    taskRunning =false;
                    break;
            }
        }
    }

    /**
     * Writes the pair at eventIndex and advances the index, wrapping from 4 to 0, so a sixth event
     * overwrites the first slot. Example: at index 4 the pair goes to slot 4 and the index becomes
     * 0.
     */
    private void pushEvent(int eventCode,int eventArg)
    {
        eventCodes[eventIndex]=eventCode;
        eventArgs[eventIndex]=eventArg;
        eventIndex++;
        if(eventIndex>4)
            eventIndex=0;
    }

    /**
     * Sizes the packet with getPacketLength, frames it with command as the four code bytes and
     * uploads it; returns true only when uploadData returns 0. The public commands pass their
     * timeout argument here as command, and TaskRunner's -1 is written as FF FF FF FF. The largest
     * packet accepted is 344 bytes: 345 passes both the 350 check and buildFrame but gives a
     * 351-byte frame, which is rejected.
     */
    private boolean sendCommand(int command,byte[] txPacket)
    {
        boolean result=false;
        int[] txLength=new int[1];
        byte[] txBuffer=new byte[370];
        int packetLength=getPacketLength(txPacket);
        if(packetLength>350)
            return result;
        if(buildFrame(command,txPacket,packetLength,txBuffer,txLength)==false)
            return result;
        if(txLength[0]>350)
            return result;
        if(uploadData(txBuffer,txLength[0])==0)
            result=true;
        return result;
    }

    public int relink()
    {
        // Runs linkDevice again; openConnection closes the old connection before reopening.
        return linkDevice();
    }

    /**
     * Cancels any running task through waitForAck, then starts task type 3 on a new thread if no
     * task is running. If the old task has not stopped within the one-second wait, no new task
     * starts; 0 is returned either way.
     */
    public int startCapture()
    {
        waitForAck();
        if(taskRunning==false)
        {
            new Thread(new TaskRunner(3)).start();
        }
        return 0;

    }

    /**
     * Sends command 0x01 and reads a 64-byte reply. Returns -1 when sending fails, -2 when no
     * valid frame arrives, and otherwise the status byte from parseResponse.
     */
    public int captureImage(int timeout)
    {
        int result=-1;
        byte[] cmdData=new byte[10];
        byte[] txPacket=new byte[350];
        byte[] rxPacket=new byte[350];

        clearBuffer(txPacket,350);
        clearBuffer(rxPacket,350);

        cmdData[0]=0x01;
        // buildPacket copies three bytes of cmdData here, giving the packet 01 00 03 01 00 00,
        // which buildFrame turns into the twelve-byte frame traced above it.
        buildPacket(txPacket,0x01,1,cmdData);
        if(sendCommand(timeout,txPacket)==false)
        {
            result=-1;
        }
        else
        {
            if(receiveFrame(rxPacket,64,10000)==false)
            {
                result=-2;
            }
            else
            {
                result=parseResponse((byte) 0x07,rxPacket);
            }
        }

        return result;
    }

    /**
     * The same exchange as captureImage, with command 0x02 followed by code as one byte.
     */
    public int setParameter(int timeout,int code)
    {
        int result=-1;
        byte[] cmdData=new byte[10];
        byte[] txPacket=new byte[350];
        byte[] rxPacket=new byte[350];

        clearBuffer(txPacket,350);
        clearBuffer(rxPacket,350);

        cmdData[0]=0x02;
        cmdData[1]=(byte) code;
        buildPacket(txPacket,0x01,2,cmdData);
        if(sendCommand(timeout,txPacket)==false)
        {
            result=-1;
        }
        else
        {
            if(receiveFrame(rxPacket,64,10000)==false)
            {
                result=-2;
            }
            else
            {
                result=parseResponse((byte) 0x07,rxPacket);
            }
        }

        return result;
    }

    /**
     * A blockIndex outside 1 to 3 returns -4 without sending anything. After command 0x08 and the
     * index are sent, 512 bytes come back raw through receiveData without frame parsing, so
     * imageBuffer needs 512 bytes. imageLength is set to 0x200 before the read, even when the read
     * then fails.
     */
    public int readImageBlock(int timeout, int blockIndex, byte[] imageBuffer,int[] imageLength)
    {
        int result=-1;
        byte[] cmdData=new byte[10];
        byte[] txPacket=new byte[350];
        byte[] rxPacket=new byte[350];

        clearBuffer(txPacket,350);
        clearBuffer(rxPacket,350);

        if((blockIndex<1)||(blockIndex>3))
            return -4;

        cmdData[0]=0x08;
        cmdData[1]=(byte) blockIndex;
        buildPacket(txPacket,0x01,2,cmdData);
        if(sendCommand(timeout,txPacket)==false)
        {
            result=-1;
        }
        else
        {
            imageLength[0]=0x200;
            result=receiveData(imageBuffer,512,10000);
        }

        return result;
    }

    /**
     * Sends 0x13 and the first four bytes of the template argument, not the field of the same
     * name, so that argument needs at least four bytes. It waits 1000 ms for the reply, but only
     * type 2 honours that wait.
     */
    public int matchTemplate(int timeout,byte[] template) {

         int result=-1;
        byte[] cmdData=new byte[10];
        byte[] txPacket=new byte[350];
        byte[] rxPacket=new byte[350];

        clearBuffer(txPacket,350);
        clearBuffer(rxPacket,350);

        cmdData[0]=0x13;
        cmdData[1]= template[0];
        cmdData[2]= template[1];
        cmdData[3]= template[2];
        cmdData[4]= template[3];

        buildPacket(txPacket,0x01,5,cmdData);
        if(sendCommand(timeout,txPacket)==false)
        {
            result=-1;
        }
        else
        {
            if(receiveFrame(rxPacket,64,1000)==false)
            {
                result=-2;
            }
            else
            {
                result=parseResponse((byte) 0x07,rxPacket);
            }
        }

        return result;
    }

    /**
     * Sends 0x0A, then reads the 256*288 = 73728-byte image through readImageData without a framed
     * reply. Returns -1 when sending fails, otherwise the 0 or -1 from the read.
     */
    public int captureRawImage(int timeout,byte[] rawImage,int[] rawLength)
    {
        int result=-1;
        byte[] cmdData=new byte[10];
        byte[] txPacket=new byte[350];
        byte[] rxPacket=new byte[350];

        clearBuffer(txPacket,350);
        clearBuffer(rxPacket,350);

        cmdData[0]=0x0A;
        buildPacket(txPacket,0x01,1,cmdData);
        if(sendCommand(timeout,txPacket)==false)
        {
            result=-1;
        }
        else
        {
            rawLength[0]=256*288;
            result=readImageData(rawImage,rawLength[0]);
        }

        return result;
    }

    /**
     * The same exchange as captureImage, with command 0x05.
     */
    public int resetDevice(int timeout)
    {
        int result=-1;
        byte[] cmdData=new byte[10];
        byte[] txPacket=new byte[350];
        byte[] rxPacket=new byte[350];

        clearBuffer(txPacket,350);
        clearBuffer(rxPacket,350);

        cmdData[0]=0x05;
        buildPacket(txPacket,0x01,1,cmdData);
        if(sendCommand(timeout,txPacket)==false)
        {
            result=-1;
        }
        else
        {
            if(receiveFrame(rxPacket,64,10000)==false)
            {
                result=-2;
            }
            else
            {
                result=parseResponse((byte) 0x07,rxPacket);
            }
        }

        return result;
    }

    /**
     * Writes packetID, then packetLength+2 as a big-endian two-byte length, then packetLength+2
     * bytes of cmdData from index 3, and returns the packet size. A negative length, a length over
     * 350 or an ID other than 1, 2 or 8 returns 0 and leaves txPacket unchanged. The callers'
     * 10-byte cmdData arrays allow packetLength up to 8; matchTemplate's 5 becomes 7 and copies
     * cmdData[0..6].
     */
    private int buildPacket(byte[] txPacket,int packetID,int packetLength,byte[] cmdData)
    {
        int length=0;

        if(packetLength<0)
            return length;
        if(packetLength>350)
            return length;
        if((packetID!=0x01)&&(packetID!=0x02)&&(packetID!=0x08))
            return length;

        packetLength=packetLength+2;

        txPacket[0]=(byte)packetID;
        txPacket[1]=(byte)((packetLength>>8)&0xFF);
        txPacket[2]=(byte)(packetLength&0xFF);

        if(packetLength>0)
        {
            for(int i=0;i<packetLength;i++)
            {
                txPacket[3+i]=cmdData[i];
            }
        }

        length=3+packetLength;

        return length;
    }

    /**
     * Calls findDevice and then openConnection, and returns false if either one fails.
     */
    private boolean connectDevice()
    {
        if(findDevice()==false)
        {
            return false;
        }
        if(openConnection()==false)
            return false;
        return true;
    }

    /**
     * Does nothing when no task is running. Otherwise it raises ackReceived and waits through up
     * to ten 100 ms sleeps for the task to clear it, which a polling task does at its next check.
     * If the task is busy in a long transfer, the flag stays set and the task sees it later.
     */
    public void waitForAck()
    {
        if(taskRunning==false)
            return;

        ackReceived=true;

        for(int i=0;i<10;i++)
        {
            try
            {
                Thread.currentThread();
                Thread.sleep(100);
            }
            catch (Exception ignored)
            {

            }
            if(ackReceived==false)
                break;
        }
    }

    /**
     * Returns -3 when the device cannot be found or opened, -1 when neither GetLinkInfo query
     * yields a reply starting with 0xFF, and 0 otherwise. usbOpened is set even when the link
     * check fails, but linkReady only on success.
     */
    public int linkDevice()
    {
        int result=0;
        if(connectDevice()==false)
        {
            result=-3;
        }
        else
        {
            usbOpened=true;

            byte[] RespData = new byte[4];
            GetLinkInfo(1, RespData);

            // With cmdID 0xFF, parseResponse returns 0 exactly when RespData[0] is 0xFF.
            if(parseResponse((byte)0xFF, RespData)==0)
            {
                linkReady=true;
                ackReceived=false;
            }
            else
            {
                GetLinkInfo(2, RespData);

                if(parseResponse((byte)0xFF, RespData)==0)
                {
                    linkReady=true;
                    ackReceived=false;
                }
                else
                {
                    result=-1;
                }
            }
        }

        return result;
    }

    // Builds an 8-bit grayscale BMP (header and palette) followed by the raw image
    public int convertToBmp(byte[] rawImage,byte[] bmpImage)
    {
        // rowStride is ((256+3)/4)*4 = 256, so rows need no padding, and bmpSize becomes 256*288 +
        // 1078 = 74806. The 1078 bytes before the pixels are a 54-byte header and a palette of 256
        // four-byte entries. rawImage must hold 73728 bytes and bmpImage 74806.
        int width=256;
        int height=288;

        int k;
        int rowStride;

        rowStride=((width+3)/4)*4;
        int grayLevel=0;

        clearBuffer(bmpImage,1078);

        // Offsets 10 and 11 hold 54 + 4*256 = 1078, the pixel offset at which copyBytes writes
        // below.
        bmpImage[0]=66;bmpImage[1]=77;bmpImage[10]=54;bmpImage[11]=4;
        bmpImage[14]=40;bmpImage[26]=1;bmpImage[28]=8;

        // Width and height are stored little-endian at offsets 18 to 21 and 22 to 25; 288 becomes
        // 20 01 00 00.
        bmpImage[18]=(byte)(width&255);bmpImage[19]=(byte)(width>>8&255);bmpImage[20]=(byte)(width>>16&255);bmpImage[21]=(byte)(width>>24&255);
        bmpImage[22]=(byte)(height&255);bmpImage[23]=(byte)(height>>8&255);bmpImage[24]=(byte)(height>>16&255);bmpImage[25]=(byte)(height>>24&255);

        grayLevel=0;
        // Palette entry n holds n in its first three bytes and 0 in the fourth, a linear ramp from
        // 0 to 255.
        for(k=54;k<1078;k=k+4)
        {
            bmpImage[k]=(byte)grayLevel;
            bmpImage[k+1]=(byte)grayLevel;
            bmpImage[k+2]=(byte)grayLevel;
            bmpImage[k+3]=0;
            grayLevel=grayLevel+1;
        }

        bmpSize[0]=(rowStride*height)+1078;
        // Pixels are copied unchanged, one byte each, in the order the device sent them.
        copyBytes(bmpImage, 1078, rawImage, 0, width*height);

        return 0;
    }
}
