// Stand-in for the host platform: the platform's own proxy view types.
package nl.quanobex.hades.proxyview;

public interface PVTypeHades
{
    IPVType RINGING_ALARM = new PVType( "RingingAlarm" );
    IPVType JUMP_TO_TSI_RINGINGALARM = new PVType( "JumpToTsiRingingAlarm" );
}
